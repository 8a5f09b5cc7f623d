package shared;

/** The node's key hash setter and hook under the holder name NodeHelpers; see k.g0_2. */
public final class NodeHelpers {
    private NodeHelpers() {
    }

    public static void setKeyHashAndApply(int keyHash, runtime.ComposerEngine composer, kotlin.jvm.functions.Function2 setter,
            runtime.ComposerEngine sameComposer, kotlin.jvm.functions.Function1 hook) {
        k.g0_2.G(keyHash, composer, setter, sameComposer, hook);
    }
}
