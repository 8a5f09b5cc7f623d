package l;

/** Stand-in for an infinite transition under its shortened name; the stand-in's transitions stay at their start. */
public class a0_2 {
    public final String label;

    public a0_2(String label) {
        this.label = label;
    }

    /** Run: the transition's frame loop; the stand-in runs no frames. */
    public void a(int changed, o0.g0_2 composer) {
    }
}
