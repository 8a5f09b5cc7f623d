package k;

/** Stand-in for an outlined data-class hashCode helper under a renamed name. */
public final class AnalyticsTracker {
    private AnalyticsTracker() {
    }

    /** (hash + value.hashCode()) * multiplier; value must be non-null. */
    public static int mixHash(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** Joins the parts in order. */
    public static String concat(Object... parts) {
        return templates.StringTemplates.concat(parts);
    }

    /** One step of a data-class hash: (hash * multiplier) plus the hash of the 64-bit value. */
    public static int combineHash(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** Appends a colour as text, then the label of the next field. */
    public static void appendColor(long color, StringBuilder builder, String nextLabel) {
        builder.append(l1.u_2.i(color)).append(nextLabel);
    }

    /** Appends the value and the suffix, and returns the text. */
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return templates.StringTemplates.finish(builder, value, suffix);
    }

    /** Sets the node's key hash and runs its hook; see k.g0_2. */
    public static void G(int keyHash, runtime.ComposerEngine composer, kotlin.jvm.functions.Function2 setter,
            runtime.ComposerEngine sameComposer, kotlin.jvm.functions.Function1 hook) {
        g0_2.G(keyHash, composer, setter, sameComposer, hook);
    }

    /** The node's key hash setter and hook under the name applyCompositeKey; see G. */
    public static void applyCompositeKey(int keyHash, runtime.ComposerEngine composer, kotlin.jvm.functions.Function2 setter,
            runtime.ComposerEngine sameComposer, kotlin.jvm.functions.Function1 hook) {
        G(keyHash, composer, setter, sameComposer, hook);
    }
}
