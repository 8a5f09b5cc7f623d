package material;

import androidx.compose.ui.Modifier;
import runtime.ComposerEngine;
import runtime.Nodes;

/** Stand-in for the material scaffold: a node with the modifier whose content runs with the insets' padding scope; the bars are not shown. */
public final class ScaffoldLayout {
    private ScaffoldLayout() {
    }

    public static void scaffold(Modifier modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
            int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets, Object content,
            ComposerEngine composer, int changed) {
        Nodes.layout(composer, modifier, new modifiers.StyleValue("Scaffold", containerColor), (c, f) -> {
            runtime.Lambdas.content(content, composer, s.t_2.a);
            return kotlin.Unit.INSTANCE;
        });
    }
}
