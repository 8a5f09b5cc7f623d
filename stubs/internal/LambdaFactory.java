package internal;

import runtime.ComposerEngine;

/** Stand-in for rememberComposableLambda under the holder name LambdaFactory; the body is y0.i_2's. */
public final class LambdaFactory extends y0.i_2 {
    private LambdaFactory() {
    }

    public static composables.CardColors rememberLambda(int key, Object block, ComposerEngine composer) {
        return d(key, block, composer);
    }
}
