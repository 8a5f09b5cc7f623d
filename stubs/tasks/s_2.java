package tasks;

/**
 * Stand-in for a compiled function reference under a renamed name (kind 0: the text context menu
 * data provider's data(), f0.e_2.j0, bound to its receiver).
 */
public final class s_2 implements y9.a_2 {
    public final int kind;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;

    public s_2(int kind, Object receiver, Class owner, String name, String signature, int flags, int arity, int mask) {
        this.kind = kind;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public Object b() {
        return ((f0.e_2) receiver).j0();
    }
}
