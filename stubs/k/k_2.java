package k;

import androidx.compose.ui.Modifier;
import modifiers.StyleValue;
import runtime.ComposerEngine;
import runtime.Lambdas;
import runtime.Nodes;

/**
 * Stand-in for AnimatedVisibility under its shortened holder name: b shows its content (in a node
 * of the modifier) while visible and nothing otherwise. The transitions are not animated.
 */
public final class k_2 {
    private k_2() {
    }

    public static void b(boolean visible, Modifier modifier, d0_2 enter, e0_2 exit, String label, Object content,
            ComposerEngine composer, int changed, int defaults) {
        composer.startRestartGroup(2088733774);
        if (visible) {
            composer.startReplaceGroup(1);
            Nodes.layout(composer, modifier, new StyleValue("AnimatedVisibility"), (c, f) -> {
                Lambdas.content(content, composer, s.t_2.a);
                return kotlin.Unit.INSTANCE;
            });
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(2);
            composer.endReplaceGroup();
        }
        composer.endRestartGroup();
    }
}
