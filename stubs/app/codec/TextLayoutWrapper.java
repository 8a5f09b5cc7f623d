package app.codec;

import z2.CursorPosition;

/** Stand-in for the UI library's text layout result under a renamed name: the input and its lines. */
public final class TextLayoutWrapper {
    public final TextLayoutInput layout;
    public final LineMetrics lines;

    public final TextLayout textLayout;

    public TextLayoutWrapper(TextLayoutInput layout) {
        this.layout = layout;
        this.lines = new LineMetrics(layout.content.text);
        this.textLayout = new TextLayout(layout.content.text);
    }

    public int getLineStartOffset(int line) {
        return textLayout.getLineStart(line);
    }

    /** The range of the line holding offset, packed as a text range. */
    public long getLineRange(int offset) {
        int line = textLayout.getLineForOffset(offset);
        return TextRangeFactory.create(textLayout.getLineStart(line), textLayout.getLineEnd(line, true));
    }

    public bidi.ResolvedDirection getParagraphDirection(int offset) {
        return bidi.ResolvedDirection.Ltr;
    }

    /** The cursor's cell before offset: its column and line, one unit wide. */
    public geometry.TextRect getCursorRect(int offset) {
        int line = textLayout.getLineForOffset(offset);
        float left = offset - textLayout.getLineStart(line);
        return new geometry.TextRect(left, line, left, line + 1);
    }

    public float getLineLeft(int line) {
        return 0F;
    }

    public float getLineRight(int line) {
        return textLayout.getLineEnd(line, true) - textLayout.getLineStart(line);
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
