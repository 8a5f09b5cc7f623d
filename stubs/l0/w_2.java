package l0;

/**
 * Stand-in for a bound property reference (PropertyReference0Impl) under its shortened name: the
 * receiver's property named by name, read through its getter; here the value of a state.
 */
public class w_2 implements fa.b_2 {
    public final Object receiver;
    public final String name;
    public final String signature;

    public w_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        this.receiver = receiver;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public Object b() {
        return ((o0.h2_2) receiver).getValue();
    }
}
