package app.material;

import runtime.ComposerEngine;

/** Stand-in for rememberComposableLambda under the holder name ComposableLambdaKt; the body is y0.i_2's. */
public final class ComposableLambdaKt extends y0.i_2 {
    private ComposableLambdaKt() {
    }

    public static composables.CardColors rememberComposableLambda(int key, Object block, ComposerEngine composer) {
        return d(key, block, composer);
    }
}
