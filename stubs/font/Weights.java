package font;

/** Stand-in for the font weight constants under the holder name Weights. */
public final class Weights {
    public static final FontWeightValue semiBold = new FontWeightValue(600);

    private Weights() {
    }
}
