package u;

/** Stand-in for the lazy list's beyond-bounds state under its shortened name: the state it reads. */
public class e_2 {
    public final q_2 a;

    public e_2(q_2 state) {
        this.a = state;
    }
}
