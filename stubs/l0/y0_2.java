package l0;

import androidx.compose.ui.Modifier;
import modifiers.StyleValue;
import runtime.ComposerEngine;
import runtime.Lambdas;
import runtime.Nodes;

/** Stand-in for the material surface under its shortened name: a emits a node and runs the content in it. */
public final class y0_2 {
    private y0_2() {
    }

    public static void a(Modifier modifier, Object shape, long color, long contentColor, float elevation, Object border,
            Object content, ComposerEngine composer, int changed, int defaults) {
        composer.startRestartGroup(-513881741);
        Nodes.layout(composer, modifier, new StyleValue("Surface", shape, color, border), (c, f) -> {
            Lambdas.content(content, composer, s.t_2.a);
            return kotlin.Unit.INSTANCE;
        });
        composer.endRestartGroup();
    }
}
