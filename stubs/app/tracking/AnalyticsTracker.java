package app.tracking;

/** Stand-in for the runtime's composite key hash update (set the key hash, then run the node's hook) under a renamed name. */
public final class AnalyticsTracker {
    private AnalyticsTracker() {
    }

    public static void updateKeyHash(int keyHash, runtime.ComposerEngine composer, kotlin.jvm.functions.Function2 setKeyHash,
            runtime.ComposerEngine hookComposer, kotlin.jvm.functions.Function1 applyKeyHash) {
        runtime.Updaters.set(keyHash, composer, setKeyHash);
        runtime.Updaters.apply(hookComposer, applyKeyHash);
    }
}
