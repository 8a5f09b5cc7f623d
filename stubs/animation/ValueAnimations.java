package animation;

import runtime.ComposerEngine;
import runtime.SnapshotState;

/** Stand-in for animate*AsState under the holder name ValueAnimations: the state takes its target at once. */
public final class ValueAnimations {
    private ValueAnimations() {
    }

    public static SnapshotState animateFloat(float target, Object spec, String label, ComposerEngine composer) {
        return runtime.Updaters.rememberUpdatedState(target, composer);
    }

    public static SnapshotState animateDp(float target, Object spec, String label, ComposerEngine composer, int changed, int defaults) {
        return runtime.Updaters.rememberUpdatedState(new units.DpValue(target), composer);
    }
}
