package d2;

/** Stand-in for a layout node of the modifier-node tree under its shortened name: H its node chain; u() its parent. */
public class i0_2 {
    public final e1_2 H = new e1_2();
    public i0_2 parent;

    public i0_2 u() {
        return parent;
    }
}
