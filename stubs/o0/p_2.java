package o0;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.ComposerEngine;
import runtime.Updaters;

/**
 * Stand-in for the runtime's top-level functions under their shortened holder name; the bodies are
 * runtime.Updaters'. x sets a node property, t runs a node hook, z gives the changed flags of a
 * restarted call.
 */
public final class p_2 extends Updaters {
    private p_2() {
    }

    public static void x(Object value, ComposerEngine composer, Function2 setter) {
        set(value, composer, setter);
    }

    public static void t(ComposerEngine composer, Function1 hook) {
        runHook(composer, hook);
    }

    public static int z(int flags) {
        return updateChangedFlags(flags);
    }
}
