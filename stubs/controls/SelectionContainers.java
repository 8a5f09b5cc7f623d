package controls;

import modifiers.StyleValue;
import runtime.ComposerEngine;
import runtime.Nodes;

/** Stand-in for SelectionContainer under a renamed holder: a layout node holding the content. */
public final class SelectionContainers {
    private SelectionContainers() {
    }

    public static void container(androidx.compose.ui.Modifier modifier, selection.SelectionManager manager,
            kotlin.jvm.functions.Function2 content, ComposerEngine composer, int changed) {
        Nodes.layout(composer, modifier, new StyleValue("SelectionContainer"), content);
    }
}
