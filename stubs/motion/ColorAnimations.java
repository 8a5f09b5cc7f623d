package motion;

import runtime.ComposerEngine;
import runtime.SnapshotState;

/** Stand-in for animateColorAsState under the holder name ColorAnimations: the state takes its target at once, boxed as graphics.Color2. */
public final class ColorAnimations {
    private ColorAnimations() {
    }

    public static SnapshotState animateColor(long target, Object spec, String label, ComposerEngine composer, int changed, int defaults) {
        return runtime.Updaters.rememberUpdatedState(new graphics.Color2(target), composer);
    }
}
