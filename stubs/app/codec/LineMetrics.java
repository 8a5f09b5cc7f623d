package app.codec;

/** Stand-in for the UI library's multi-paragraph line lookup under a renamed name; lines break at '\n'. */
public final class LineMetrics {
    private final String text;

    public LineMetrics(String text) {
        this.text = text;
    }

    /** The line holding the offset. */
    public int getLineNumber(int offset) {
        int line = 0;
        int end = Math.min(offset, text.length());
        for (int i = 0; i < end; i++) {
            if (text.charAt(i) == '\n') {
                line++;
            }
        }
        return line;
    }
}
