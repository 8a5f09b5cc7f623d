package u;

/** Stand-in for the lazy list's semantics state under its shortened name: the state it reports on. */
public class d_2 {
    public final q_2 a;

    public d_2(q_2 state) {
        this.a = state;
    }
}
