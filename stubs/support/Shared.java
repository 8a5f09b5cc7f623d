package support;

/** Stand-in for the string-template finishing helper under a renamed name; see {@link templates.StringTemplates}. */
public final class Shared {
    private Shared() {
    }

    /** Appends the value and the suffix, and returns the text. */
    public static String finishString(StringBuilder builder, Object value, String suffix) {
        return templates.StringTemplates.finish(builder, value, suffix);
    }
}
