package o0;

import runtime.Updaters;

/** Stand-in for the runtime's top-level functions under a readable holder in the shortened package; see runtime.Updaters. */
public final class Updater extends Updaters {
    private Updater() {
    }

    public static int z(int flags) {
        return updateChangedFlags(flags);
    }
}
