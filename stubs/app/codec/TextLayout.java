package app.codec;

/**
 * Stand-in for a laid-out text (the platform layout) under a readable name. Nothing is measured:
 * the text is laid out in cells, one unit wide per character and one unit tall per line, lines
 * breaking at '\n' only.
 */
public final class TextLayout {
    private final String text;
    public final int lineCount;

    public TextLayout(String text) {
        this.text = text;
        int lines = 1;
        for (int index = 0; index < text.length(); index++) {
            if (text.charAt(index) == '\n') {
                lines++;
            }
        }
        this.lineCount = lines;
    }

    public int getLineForOffset(int offset) {
        return new LineMetrics(text).getLineNumber(offset);
    }

    public int getLineStart(int line) {
        int start = 0;
        for (int index = 0; index < line; index++) {
            int next = text.indexOf('\n', start);
            if (next < 0) {
                return text.length();
            }
            start = next + 1;
        }
        return start;
    }

    /** The end of a line: before its '\n' (the visible end) or after it. */
    public int getLineEnd(int line, boolean visibleEnd) {
        int end = text.indexOf('\n', getLineStart(line));
        if (end < 0) {
            return text.length();
        }
        return visibleEnd ? end : end + 1;
    }

    public float getLineBottom(int line) {
        return line + 1;
    }

    /** The offset nearest a position packed as x in the high and y in the low 32 bits (float bits). */
    public int getOffsetForPackedPosition(long position) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
        int line = Math.max(0, Math.min(lineCount - 1, (int) Math.floor(y)));
        int start = getLineStart(line);
        int column = Math.max(0, Math.min(getLineEnd(line, true) - start, Math.round(x)));
        return start + column;
    }
}
