package tasks;

import composables.ComposableLambda;
import modifiers.StyleValue;
import runtime.ComposerEngine;
import runtime.Nodes;
import ui.Modifier;

/** Stand-in for the floating text toolbar's layout under a renamed holder name: a node that holds its content. */
public final class ToolbarLayouts {
    private ToolbarLayouts() {
    }

    public static void toolbarArea(Modifier modifier, ComposableLambda content, ComposerEngine composer, int changed) {
        Nodes.layout(composer, modifier, new StyleValue("TextToolbar"), content);
    }
}
