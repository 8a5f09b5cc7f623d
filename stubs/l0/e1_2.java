package l0;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import o0.i2_2;
import runtime.ComposerEngine;
import runtime.Nodes;

/** Stand-in for the material text composable under its shortened name: b emits a text node; a is the local text style, which a(style, content) provides. */
public final class e1_2 {
    public static final app.runtime.CompositionLocal a = new app.runtime.CompositionLocal(() -> o2.n0_2.d);

    private e1_2() {
    }

    public static void b(String text, Modifier modifier, long color, long fontSize, s2.s_2 fontWeight,
            Object fontFamily, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Function1 onTextLayout, o2.n0_2 style, ComposerEngine composer, int changed,
            int changed1, int defaults) {
        composer.startRestartGroup(1968784669);
        Nodes.text(composer, text, modifier);
        composer.endRestartGroup();
    }

    /** ProvideTextStyle: content runs with the style as the local text style (a). */
    public static void a(o2.n0_2 style, y0.d_2 content, o0.g0_2 composer, int changed) {
        composer.startProviders(new Object[]{a.provides(style)});
        content.invoke(composer, 0);
        composer.endProviders();
    }
}
