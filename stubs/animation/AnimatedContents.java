package animation;

import runtime.ComposerEngine;

/**
 * Stand-in for AnimatedContent under the holder name AnimatedContents: the content of the target
 * state is shown at once, in a group keyed by that state (no crossfade).
 */
public final class AnimatedContents {
    private AnimatedContents() {
    }

    public static void animate(Object targetState, Object modifier, Object transitionSpec, String label, Object content,
            ComposerEngine composer, int changed) {
        composer.startMovableGroup(-1_116_524_913, targetState);
        ((kotlin.jvm.functions.Function4) content).invoke(s.t_2.a, targetState, composer, 0);
        composer.endMovableGroup();
    }
}
