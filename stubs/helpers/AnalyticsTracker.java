package helpers;

/** Stand-in for an outlined data-class hashCode helper under another renamed name; see {@link k.AnalyticsTracker}. */
public final class AnalyticsTracker {
    private AnalyticsTracker() {
    }

    /** (hash + value.hashCode()) * multiplier; value must be non-null. */
    public static int mixHash(Object value, int hash, int multiplier) {
        return k.AnalyticsTracker.mixHash(value, hash, multiplier);
    }

    /** listOf(vararg elements): a read-only list of the elements in order. */
    public static java.util.List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** The node's key hash setter and hook under the name updateKeyHash; see k.g0_2.G. */
    public static void updateKeyHash(int keyHash, runtime.ComposerEngine composer, kotlin.jvm.functions.Function2 setter,
            runtime.ComposerEngine sameComposer, kotlin.jvm.functions.Function1 hook) {
        k.g0_2.G(keyHash, composer, setter, sameComposer, hook);
    }
}
