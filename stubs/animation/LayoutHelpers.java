package animation;

import modifiers.AnyModifier;
import modifiers.Modifiers;

/** Stand-in for layout helpers under the holder name LayoutHelpers: the node key hash setter and the row weight. */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static void updateKeyHash(int keyHash, runtime.ComposerEngine composer, kotlin.jvm.functions.Function2 setter,
            runtime.ComposerEngine sameComposer, kotlin.jvm.functions.Function1 hook) {
        k.g0_2.G(keyHash, composer, setter, sameComposer, hook);
    }

    /** Modifier.weight on the empty modifier. */
    public static AnyModifier weight(float weight) {
        return Modifiers.with(null, "weight", weight);
    }
}
