package runtime;

/** Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under another renamed name; the same as FunctionReference. */
public class MethodReference extends FunctionReference {
    public MethodReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
