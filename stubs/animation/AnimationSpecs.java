package animation;

import modifiers.StyleValue;
import runtime.ComposerEngine;

/** Stand-in for the animation spec factories under the holder name AnimationSpecs; nothing is animated. */
public final class AnimationSpecs {
    private AnimationSpecs() {
    }

    public static StyleValue tween(int durationMillis, Object easing, int mask) {
        return new StyleValue("tween", durationMillis, easing);
    }

    public static StyleValue infiniteRepeatable(Object animation, Object repeatMode, int mask) {
        return new StyleValue("infiniteRepeatable", animation, repeatMode);
    }

    public static LoopTransition rememberLoopTransition(String label, ComposerEngine composer) {
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof LoopTransition)) {
            remembered = new LoopTransition(label);
            composer.updateRememberedValue(remembered);
        }
        return (LoopTransition) remembered;
    }

    /** The value starts at initial and stays there: the stand-in does not animate. */
    public static LoopValue animateLoopFloat(LoopTransition transition, float initial, float target, Object spec, String label,
            ComposerEngine composer, int changed) {
        return new LoopValue(initial);
    }
}
