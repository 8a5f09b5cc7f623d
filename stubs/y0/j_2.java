package y0;

/**
 * Stand-in for the composition's tracker of what leaves it under its shortened name: h the nodes
 * released, f the nodes to tell, e records a remembered value that is forgotten.
 */
public class j_2 {
    public i.l0_2 h;
    public final p0.b_2 f = new p0.b_2(new Object[16]);
    public final java.util.List<o0.j0_2> forgotten = new java.util.ArrayList<>();

    public void e(o0.j0_2 holder) {
        forgotten.add(holder);
    }
}
