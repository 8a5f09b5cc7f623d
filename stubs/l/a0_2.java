package l;

/** Stand-in for an infinite transition under its shortened name; the stand-in's transitions stay at their start. */
public class a0_2 {
    public final String label;

    public a0_2(String label) {
        this.label = label;
    }
}
