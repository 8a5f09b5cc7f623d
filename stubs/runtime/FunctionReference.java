package runtime;

/** Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under a renamed name; hands on to it. */
public class FunctionReference extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
