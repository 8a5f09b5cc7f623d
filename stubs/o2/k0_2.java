package o2;

import java.text.BreakIterator;

/**
 * Stand-in for a text layout result under its shortened name. Nothing is measured: each line is a
 * paragraph of the text (lines break at '\n' only), and all text runs left to right. a_3 the
 * layout input (a_3.a the text), b the lines (d(offset) the line of an offset); j(offset) the word
 * around an offset as a text range; a(offset) the text direction there.
 */
public class k0_2 {
    /** The layout input: a the text. */
    public static final class Input {
        public final g_2 a;

        public Input(g_2 text) {
            this.a = text;
        }
    }

    /** The lines of the text. */
    public static final class Lines {
        private final String text;

        Lines(String text) {
            this.text = text;
        }

        /** The line holding offset. */
        public int d(int offset) {
            int line = 0;
            for (int index = 0; index < Math.min(offset, text.length()); index++) {
                if (text.charAt(index) == '\n') {
                    line++;
                }
            }
            return line;
        }

        public int lineStart(int line) {
            int start = 0;
            for (int index = 0; index < line; index++) {
                int next = text.indexOf('\n', start);
                if (next < 0) {
                    return start;
                }
                start = next + 1;
            }
            return start;
        }

        public int lineEnd(int line) {
            int end = text.indexOf('\n', lineStart(line));
            return end < 0 ? text.length() : end;
        }
    }

    public final Input a_3;
    public final Lines b;

    public k0_2(g_2 text) {
        this.a_3 = new Input(text);
        this.b = new Lines(text.e);
    }

    public long j(int offset) {
        String text = a_3.a.e;
        if (text.isEmpty()) {
            return e0_2.b(0, 0);
        }
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text);
        int at = Math.max(0, Math.min(offset, text.length() - 1));
        return e0_2.b(words.preceding(at + 1), words.following(at));
    }

    public z2.j_2 a(int offset) {
        return z2.j_2.Ltr;
    }
}
