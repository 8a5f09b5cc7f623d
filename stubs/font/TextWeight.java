package font;

/** Stand-in for the font weights under the name TextWeight; see app.result.FontWeight. */
public final class TextWeight extends app.result.FontWeight {
    /** Semi-bold (600). */
    public static final TextWeight emphasized = new TextWeight(600);

    public TextWeight(int weight) {
        super(weight);
    }
}
