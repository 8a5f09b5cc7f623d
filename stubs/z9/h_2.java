package z9;

/**
 * Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under its shortened name. A bound
 * reference keeps its receiver in e; the last argument of its constructor (the merged lambda's
 * variant) is not needed here.
 */
public class h_2 extends FunctionReferenceImpl {
    public final Object e;

    public h_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.e = null;
    }

    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.e = receiver;
    }
}
