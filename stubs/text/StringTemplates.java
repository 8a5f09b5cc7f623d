package text;

/** Stand-in for the Kotlin compiler's data-class hash helper under a renamed name. */
public final class StringTemplates {
    private StringTemplates() {
    }

    /** One data-class hash step: (hash + value's hash, 0 for null) * multiplier. */
    public static int mixHash(int hash, int multiplier, Object value) {
        return templates.StringTemplates.hashStep(hash, multiplier, value);
    }
}
