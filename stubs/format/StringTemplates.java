package format;

/** Stand-in for a string template under the holder name format.StringTemplates: prefix, value, suffix. */
public final class StringTemplates {
    private StringTemplates() {
    }

    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
