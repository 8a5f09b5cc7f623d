package editing;

/**
 * Stand-in for a text field's layout state (LegacyTextFieldState) under a readable name: hidden
 * whether the field is hidden, layoutInfo its laid-out text, textDelegate its density; the
 * coordinates of the field (getTextLayoutResult) are null, as nothing is placed on screen.
 */
public class TextFieldLayout {
    /** The field's text delegate: density the screen density. */
    public static final class TextDelegate {
        public final a3.c_2 density;

        public TextDelegate(a3.c_2 density) {
            this.density = density;
        }
    }

    public boolean hidden;
    public TextLayoutInfo layoutInfo;
    public layout.TextLayoutResult coordinates;
    public final TextDelegate textDelegate;

    public TextFieldLayout(a3.c_2 density) {
        this.textDelegate = new TextDelegate(density);
    }

    public layout.TextLayoutResult getTextLayoutResult() {
        return coordinates;
    }

    public TextLayoutInfo getLayoutInfo() {
        return layoutInfo;
    }
}
