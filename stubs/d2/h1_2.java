package d2;

/** Stand-in for a node coordinator under its shortened name: the layout node it measures for. */
public class h1_2 {
    public final i0_2 layoutNode;

    public h1_2(i0_2 layoutNode) {
        this.layoutNode = layoutNode;
    }

    /** The last node of the coordinator's chain. */
    public e1.n_2 tail;

    public e1.n_2 M0() {
        return tail;
    }
}
