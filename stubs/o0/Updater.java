package o0;

import runtime.Updaters;

/** Stand-in for the runtime's top-level functions under a readable holder in the shortened package; see runtime.Updaters. */
public final class Updater extends Updaters {
    private Updater() {
    }

    public static int z(int flags) {
        return updateChangedFlags(flags);
    }

    /** Sets a node value (Updater.set); see o0.p_2. */
    public static void x(Object value, runtime.ComposerEngine composer, kotlin.jvm.functions.Function2 setter) {
        p_2.x(value, composer, setter);
    }

    public static void t(runtime.ComposerEngine composer, kotlin.jvm.functions.Function1 hook) {
        p_2.t(composer, hook);
    }
}
