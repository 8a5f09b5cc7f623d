package input;

/** Stand-in for the commit-text edit command (text, new cursor position) under a readable name. */
public final class PlaceholderAnnotation implements TextAnnotation {
    public final String text;
    public final int newCursorPosition;

    public PlaceholderAnnotation(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }
}
