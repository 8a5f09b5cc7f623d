package animation;

/** Stand-in for an infinite transition (its label); the stand-in does not animate. */
public class LoopTransition {
    public final String label;

    public LoopTransition(String label) {
        this.label = label;
    }
}
