package strings;

/** The string-template and data-class hash helpers under another renamed name; see {@link templates.StringTemplates}. */
public class StringTemplates extends templates.StringTemplates {
    /** The same step as hashStep. */
    public static int hashWith(int hash, int multiplier, Object value) {
        return hashStep(hash, multiplier, value);
    }

    /** prefix, the number, then suffix. */
    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix + value. */
    public static String prefix(String prefix, String value) {
        return prefix + value;
    }
}
