package n;

/**
 * Stand-in for a focusable node under its shortened name: u the focus callback, w the pinned item,
 * t the interaction source, v the focus interaction sent last; E0 sends an interaction.
 */
public class e0_2 extends e1.n_2 {
    public y9.l_2 u;
    public v.a0_2 w;
    public q.k_2 t;
    public q.d_2 v;
    public final java.util.List<Object> sent = new java.util.ArrayList<>();

    public void E0(q.k_2 source, Object interaction) {
        sent.add(interaction);
    }
}
