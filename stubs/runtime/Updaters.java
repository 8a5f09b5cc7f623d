package runtime;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Stand-in for the runtime's top-level functions (node updaters, state factories, effects), the
 * body behind every holder name the UI files call them through: o0.p_2, Updater, Effects,
 * RuntimeHelpers, RuntimeOps ... are subclasses of this class and inherit these statics; they add
 * only the members whose names differ.
 */
public class Updaters {
    protected Updaters() {
    }

    // ---- node updaters ----

    /** Sets a property of the current node when the value is new or has changed. */
    public static void set(Object value, ComposerEngine composer, Function2 setter) {
        composer.set(value, setter);
    }

    /** Runs a hook on the current node. */
    public static void runHook(ComposerEngine composer, Function1 hook) {
        composer.runHook(hook);
    }

    public static void setNodeValue(Object value, ComposerEngine composer, Function2 setter) {
        set(value, composer, setter);
    }

    public static void apply(ComposerEngine composer, Function1 hook) {
        runHook(composer, hook);
    }

    public static void init(ComposerEngine composer, Function1 hook) {
        runHook(composer, hook);
    }

    public static void update(ComposerEngine composer, Function1 hook) {
        runHook(composer, hook);
    }

    public static void initNode(ComposerEngine composer, Function1 hook) {
        runHook(composer, hook);
    }

    public static void applyBlock(ComposerEngine composer, Function1 hook) {
        runHook(composer, hook);
    }

    public static void setBlock(ComposerEngine composer, Function1 hook) {
        runHook(composer, hook);
    }

    /** The changed flags a restarted function is called with: bit 0 forces it to run. */
    public static int updateChangedFlags(int flags) {
        return flags;
    }

    public static int changedFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int mergeFlags(int flags) {
        return updateChangedFlags(flags);
    }

    // ---- state ----

    /** A new mutable state holding the value. */
    public static SnapshotState mutableStateOf(Object value) {
        return new SnapshotState(value);
    }

    public static SnapshotState stateOf(Object value) {
        return mutableStateOf(value);
    }

    public static SnapshotState mutableStateOf(Object value, Object policy) {
        return new SnapshotState(value, policy);
    }

    /** A state whose value is worked out by the calculation at each read. */
    public static DerivedState derivedStateOf(Function0 calculation) {
        return new DerivedState(calculation);
    }

    /** A remembered state that takes the newest value on each pass. */
    public static SnapshotState rememberUpdatedState(Object value, ComposerEngine composer) {
        Object slot = composer.rememberedValue();
        SnapshotState state;
        if (slot == ComposerEngine.EMPTY) {
            state = new SnapshotState(value);
            composer.updateRememberedValue(state);
        } else {
            state = (SnapshotState) slot;
        }
        state.setValue(value);
        return state;
    }

    // ---- effects ----

    /**
     * Launches the suspending block in the composition's effect scope when it enters the
     * composition, and again (cancelling the old run) whenever one of the keys changes; the run is
     * cancelled when the call leaves the composition.
     */
    public static void launchedEffect(Object[] keys, Function2 block, ComposerEngine composer) {
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        Object slot = composer.rememberedValue();
        if (changed || slot == ComposerEngine.EMPTY) {
            composer.updateRememberedValue(new LaunchedEffectRun(composer.getComposition(), block));
        }
    }

    public static void launchedEffect(Object key, ComposerEngine composer, Function2 block) {
        launchedEffect(new Object[]{key}, block, composer);
    }

    public static void launchedEffectFor(Object key, ComposerEngine composer, Function2 block) {
        launchedEffect(new Object[]{key}, block, composer);
    }

    public static void launchedEffectWithKeys(Object key1, Object key2, Object key3, Function2 block,
            ComposerEngine composer) {
        launchedEffect(new Object[]{key1, key2, key3}, block, composer);
    }

    public static void disposableEffect(Object key, Function1 effect, ComposerEngine composer) {
        disposableEffect(new Object[]{key}, effect, composer);
    }

    /**
     * Runs the effect when the call enters the composition (or a key changes); the result it
     * returns is disposed when the call leaves (or before the effect runs again).
     */
    public static void disposableEffect(Object[] keys, Function1 effect, ComposerEngine composer) {
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        Object slot = composer.rememberedValue();
        if (changed || slot == ComposerEngine.EMPTY) {
            composer.updateRememberedValue(new DisposableEffectRun(effect));
        }
    }

    /** Runs the effect after every pass that reaches this call. */
    public static void sideEffect(Function0 effect, ComposerEngine composer) {
        composer.recordSideEffect(effect);
    }

    /** A coroutine scope tied to the composition, for rememberCoroutineScope. */
    public static CompositionScope createCoroutineScope(ComposerEngine composer) {
        return new CompositionScope(composer.getComposition());
    }

    /** A launched effect's run: a coroutine while the call stays in the composition. */
    static final class LaunchedEffectRun implements RememberObserver {
        private final Composition composition;
        private final Function2 block;
        private Job job;

        LaunchedEffectRun(Composition composition, Function2 block) {
            this.composition = composition;
            this.block = block;
        }

        @Override
        public void onRemembered() {
            CoroutineScope scope = composition.getEffectScope();
            job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
                job = null;
            }
        }
    }

    /** A disposable effect's run: the effect's result is disposed when the call leaves. */
    static final class DisposableEffectRun implements RememberObserver {
        private final Function1 effect;
        private Object result;

        DisposableEffectRun(Function1 effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = effect.invoke(DisposableScope.INSTANCE);
        }

        @Override
        public void onForgotten() {
            Object done = result;
            result = null;
            if (done instanceof DisposableResult) {
                ((DisposableResult) done).onDispose();
            }
        }
    }

    static boolean same(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
