package y0;

import runtime.ComposerEngine;

/** Stand-in for rememberComposableLambda under its shortened name: d keeps one composable lambda per call site. */
public final class i_2 {
    private i_2() {
    }

    public static d_2 d(int key, Object block, ComposerEngine composer) {
        Object slot = composer.rememberedValue();
        if (slot instanceof d_2) {
            ((d_2) slot).update(block);
            return (d_2) slot;
        }
        d_2 lambda = new d_2(key, true, block);
        composer.updateRememberedValue(lambda);
        return lambda;
    }
}
