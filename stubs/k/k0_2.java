package k;

import runtime.ComposerEngine;
import runtime.SnapshotState;
import runtime.Updaters;

/** Stand-in for animateColorAsState under its shortened holder name; nothing animates, the state holds the target colour. */
public final class k0_2 {
    private k0_2() {
    }

    public static SnapshotState a(long target, Object spec, String label, ComposerEngine composer, int changed,
            int defaults) {
        return Updaters.rememberUpdatedState(new l1.u_2(target), composer);
    }
}
