package j1;

/** Stand-in for the focus invalidation manager under its shortened name: the pending targets (c) and event nodes (d), the owner (a), a pending flag (e). */
public final class i_2 {
    public final o_2 a;
    public final i.l0_2 c = new i.l0_2();
    public final i.l0_2 d = new i.l0_2();
    public boolean e;

    public i_2(o_2 owner) {
        this.a = owner;
    }
}
