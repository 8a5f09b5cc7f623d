package editing;

/**
 * Stand-in for a text field's layout holder under a readable name: layout the laid-out text,
 * textLayoutResult and innerLayoutResult the coordinates of the field and of its text (none here:
 * nothing is placed on screen).
 */
public class TextLayoutInfo {
    public final app.codec.TextLayoutWrapper layout;
    public layout.TextLayoutResult textLayoutResult;
    public layout.TextLayoutResult innerLayoutResult;

    public TextLayoutInfo(app.codec.TextLayoutWrapper layout) {
        this.layout = layout;
    }
}
