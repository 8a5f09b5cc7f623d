package n;

/**
 * Stand-in for a clickable node under its shortened name: t its interaction source, E the presses
 * in progress by key, G the current press; H0 starts a press.
 */
public class w_2 extends e1.n_2 {
    public q.k_2 t;
    public final i.a0_2 E = new i.a0_2();
    public q.m_2 G;

    public void H0() {
        G = new q.m_2();
    }
}
