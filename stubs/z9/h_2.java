package z9;

/** Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under its shortened name. */
public class h_2 extends FunctionReferenceImpl {
    public h_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
