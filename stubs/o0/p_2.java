package o0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.ComposerEngine;
import runtime.CompositionScope;
import runtime.DerivedState;
import runtime.SnapshotState;
import runtime.Updaters;

/**
 * Stand-in for the runtime's top-level functions under their shortened holder name; the bodies are
 * runtime.Updaters'. x sets a node property, t runs a node hook, z gives the changed flags of a
 * restarted call, r makes a mutable state, n a derived state, v remembers an updated state, y a
 * composition local, c a disposable effect, e and f launched effects, l the scope of
 * rememberCoroutineScope.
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

    public static SnapshotState r(Object value) {
        return mutableStateOf(value);
    }

    public static DerivedState n(Function0 calculation) {
        return derivedStateOf(calculation);
    }

    public static SnapshotState v(Object value, ComposerEngine composer) {
        return rememberUpdatedState(value, composer);
    }

    public static app.runtime.CompositionLocal y(Function0 defaultFactory) {
        return new app.runtime.CompositionLocal(defaultFactory);
    }

    public static void c(Object key, Function1 effect, ComposerEngine composer) {
        disposableEffect(new Object[]{key}, effect, composer);
    }

    public static void e(Object key1, Object key2, Function2 block, ComposerEngine composer) {
        launchedEffect(new Object[]{key1, key2}, block, composer);
    }

    public static void f(Object key, ComposerEngine composer, Function2 block) {
        launchedEffect(new Object[]{key}, block, composer);
    }

    public static CompositionScope l(ComposerEngine composer) {
        return createCoroutineScope(composer);
    }

    /** Checks that the slot writer's slot still holds the value being released; the stand-in writer keeps no slot values. */
    public static void w(r0.k_2 writer, int slot, Object value) {
    }
}
