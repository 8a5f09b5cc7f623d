package font;

/** Stand-in for a font synthesis value (which of weight and style may be synthesised). */
public final class FontSynthesis {
    public final int value;

    public FontSynthesis(int value) {
        this.value = value;
    }
}
