package composition;

import runtime.ComposerEngine;

/** Stand-in for rememberComposableLambda under the holder name ComposableLambdas; the body is y0.i_2's. */
public final class ComposableLambdas extends y0.i_2 {
    private ComposableLambdas() {
    }

    public static composables.CardColors composableLambda(int key, Object block, ComposerEngine composer) {
        return d(key, block, composer);
    }
}
