package measure;

/** Stand-in for the image content scales under the holder name ContentScales. */
public final class ContentScales {
    public static final modifiers.StyleValue fit = new modifiers.StyleValue("Fit");

    private ContentScales() {
    }
}
