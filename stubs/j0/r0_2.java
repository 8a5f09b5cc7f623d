package j0;

/** Stand-in for the selection manager's tap handler under its shortened name (kind 2: a tap moves the cursor there). */
public final class r0_2 implements y9.l_2 {
    public final a1_2 manager;
    public final int kind;

    public r0_2(a1_2 manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object h(Object offset) {
        manager.a = offset;
        return j9.y_2.a;
    }
}
