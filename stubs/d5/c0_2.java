package d5;

/** The string-template helpers under their shortened name; see {@link templates.StringTemplates}. */
public final class c0_2 {
    private c0_2() {
    }

    /** Starts a template: a builder holding the five parts in order. */
    public static StringBuilder F(Object first, Object second, Object third, Object fourth, Object fifth) {
        return templates.StringTemplates.builderOf(first, second, third, fourth, fifth);
    }

    /** Appends four parts in order. */
    public static void J(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        templates.StringTemplates.appendAll(builder, first, second, third, fourth);
    }

    /** One data-class hash step: (hash + value's hash, 0 for null) * multiplier. */
    public static int u(int hash, int multiplier, Object value) {
        return templates.StringTemplates.hashStep(hash, multiplier, value);
    }

    /** Appends the value and the suffix, and returns the text. */
    public static String D(StringBuilder builder, Object value, String suffix) {
        return templates.StringTemplates.finish(builder, value, suffix);
    }

    /** prefix, the number, then suffix. */
    public static String x(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix followed by the number. */
    public static String y(String prefix, int value) {
        return prefix + value;
    }

    /** A builder holding prefix, the number and suffix. */
    public static StringBuilder E(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /** first + second, as a two-part string template. */
    public static String z(String first, Object second) {
        return first + second;
    }
}
