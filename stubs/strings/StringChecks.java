package strings;

/** Stand-in for Kotlin's isBlank under another renamed name; see {@link StringUtils}. */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringUtils.isBlank(text);
    }
}
