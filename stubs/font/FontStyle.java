package font;

/** Stand-in for a font style value (normal 0, italic 1). */
public final class FontStyle {
    public final int value;

    public FontStyle(int value) {
        this.value = value;
    }
}
