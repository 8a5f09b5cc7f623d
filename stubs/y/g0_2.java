package y;

/** Stand-in for the text field's paragraph helpers under their shortened holder name: o the paragraph start, n the paragraph end at an offset. */
public final class g0_2 {
    private g0_2() {
    }

    public static int o(String text, int offset) {
        for (int index = Math.min(offset, text.length()) - 1; index >= 0; index--) {
            if (text.charAt(index) == '\n') {
                return index + 1;
            }
        }
        return 0;
    }

    public static int n(String text, int offset) {
        for (int index = offset; index < text.length(); index++) {
            if (text.charAt(index) == '\n') {
                return index;
            }
        }
        return text.length();
    }

    /** The text field's selection handles: none are shown, as nothing is laid out here (a handle has no position). */
    public static void g(app.kontakt.support2.a1_2 manager, o0.g0_2 composer, int changed) {
    }
}
