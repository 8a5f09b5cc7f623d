package outline;

/** Stand-in for the node key hash setter under the holder name outline.LayoutHelpers; see k.g0_2.G. */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static void setCompositeKeyHash(int keyHash, runtime.ComposerEngine composer, kotlin.jvm.functions.Function2 setter,
            runtime.ComposerEngine sameComposer, kotlin.jvm.functions.Function1 hook) {
        k.g0_2.G(keyHash, composer, setter, sameComposer, hook);
    }
}
