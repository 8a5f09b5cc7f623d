package l;

import runtime.ComposerEngine;
import runtime.SnapshotState;
import runtime.Updaters;

/**
 * Stand-in for the animate-as-state functions under their shortened holder name: a for a size in
 * dp, b for a float. Nothing animates: the state takes the target at once.
 */
public final class e_2 {
    private e_2() {
    }

    public static SnapshotState a(float target, Object spec, String label, ComposerEngine composer, int changed,
            int defaults) {
        return Updaters.rememberUpdatedState(new a3.f_2(target), composer);
    }

    public static SnapshotState b(float target, Object spec, String label, ComposerEngine composer) {
        return Updaters.rememberUpdatedState(target, composer);
    }
}
