package composables;

import runtime.ComposerEngine;

/** Stand-in for rememberComposableLambda under the holder name LambdaMemo; the body is y0.i_2's. */
public final class LambdaMemo extends y0.i_2 {
    private LambdaMemo() {
    }

    public static composables.CardColors remember(int key, Object block, ComposerEngine composer) {
        return d(key, block, composer);
    }
}
