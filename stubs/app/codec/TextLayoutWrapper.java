package app.codec;

import z2.CursorPosition;

/** Stand-in for the UI library's text layout result under a renamed name: the input and its lines. */
public final class TextLayoutWrapper {
    public final TextLayoutInput layout;
    public final LineMetrics lines;

    public TextLayoutWrapper(TextLayoutInput layout) {
        this.layout = layout;
        this.lines = new LineMetrics(layout.content.text);
    }

    /** The collapsed range at the offset. */
    public CursorPosition getOffsetAt(int offset) {
        return new CursorPosition(offset, offset);
    }

    /** The range of the word around the offset: letters and digits on both sides. */
    public CursorPosition getWordAt(int offset) {
        String text = layout.content.text;
        int start = Math.min(offset, text.length());
        int end = start;
        while (start > 0 && Character.isLetterOrDigit(text.charAt(start - 1))) {
            start--;
        }
        while (end < text.length() && Character.isLetterOrDigit(text.charAt(end))) {
            end++;
        }
        return new CursorPosition(start, end);
    }
}
