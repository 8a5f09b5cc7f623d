package l;

import modifiers.StyleValue;
import runtime.ComposerEngine;

/**
 * Stand-in for the animation specs and infinite transitions under their shortened holder name: o a
 * tween, l an infinitely repeated spec, m a remembered infinite transition, d a float value of it.
 * Nothing animates: a transition's value stays at its initial value.
 */
public final class d_2 {
    private d_2() {
    }

    public static c1_2 o(int durationMillis, Object easing, int mask) {
        return new c1_2(durationMillis, easing);
    }

    public static StyleValue l(Object spec, i0_2 repeatMode, int mask) {
        return new StyleValue("infiniteRepeatable", spec, repeatMode);
    }

    public static a0_2 m(String label, ComposerEngine composer) {
        Object slot = composer.rememberedValue();
        if (slot instanceof a0_2) {
            return (a0_2) slot;
        }
        a0_2 transition = new a0_2(label);
        composer.updateRememberedValue(transition);
        return transition;
    }

    public static y_2 d(a0_2 transition, float initial, float target, Object spec, String label,
            ComposerEngine composer, int changed) {
        Object slot = composer.rememberedValue();
        if (slot instanceof y_2) {
            return (y_2) slot;
        }
        y_2 value = new y_2(initial);
        composer.updateRememberedValue(value);
        return value;
    }

    /** The job of a coroutine context. */
    public static kotlinx.coroutines.Job k(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.JobKt.getJob(context);
    }
}
