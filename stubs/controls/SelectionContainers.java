package controls;

import modifiers.Modifiers;
import modifiers.StyleValue;
import runtime.ComposerEngine;
import runtime.Nodes;
import selection.SelectionManager;

/** Stand-in for the text selection container composable under a renamed name: a node that holds its content. */
public final class SelectionContainers {
    private SelectionContainers() {
    }

    /** Emits the container node, with the selection manager kept on its modifier, and runs content in it. */
    public static void container(androidx.compose.ui.Modifier modifier, SelectionManager manager, kotlin.jvm.functions.Function2 content,
            ComposerEngine composer, int changed) {
        Nodes.layout(composer, Modifiers.with(modifier, "selectionContainer", manager),
                new StyleValue("SelectionContainer"), content);
    }
}
