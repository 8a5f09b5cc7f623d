package y0;

import runtime.ComposerEngine;

/** Stand-in for rememberComposableLambda under its shortened name: d keeps one composable lambda per call site. */
public class i_2 {
    protected i_2() {
    }

    public static composables.CardColors d(int key, Object block, ComposerEngine composer) {
        Object slot = composer.rememberedValue();
        if (slot instanceof composables.CardColors) {
            ((d_2) slot).update(block);
            return (composables.CardColors) slot;
        }
        composables.CardColors lambda = new composables.CardColors(key, true, block);
        composer.updateRememberedValue(lambda);
        return lambda;
    }
}
