package composables;

import runtime.ComposerEngine;

/** Stand-in for rememberComposableLambda under the holder name ComposableLambdaFactory; the body is y0.i_2's. */
public final class ComposableLambdaFactory extends y0.i_2 {
    private ComposableLambdaFactory() {
    }

    public static composables.CardColors composableLambda(int key, Object block, ComposerEngine composer) {
        return d(key, block, composer);
    }
}
