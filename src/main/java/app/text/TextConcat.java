package app.text;

/**
 * String template helper: a prefix followed by a number.
 */
public final class TextConcat {
    private TextConcat() {
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }
}
