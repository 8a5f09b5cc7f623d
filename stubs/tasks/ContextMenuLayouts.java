/*
 * Each layout emits one Nodes.layout node holding its content under a fixed style name; the
 * changed argument goes unused.
 */
package tasks;

import composables.ComposableLambda;
import modifiers.StyleValue;
import runtime.ComposerEngine;
import runtime.Nodes;
import ui.Modifier;

/** Stand-in for the text context menu's layouts under a renamed holder name: each is a node that holds its content. */
public final class ContextMenuLayouts {
    private ContextMenuLayouts() {
    }

    public static void menuContainer(Modifier modifier, ComposableLambda content, ComposerEngine composer, int changed) {
        Nodes.layout(composer, modifier, new StyleValue("ContextMenuContainer"), content);
    }

    public static void menuPopup(Modifier modifier, ComposableLambda content, ComposerEngine composer, int changed) {
        Nodes.layout(composer, modifier, new StyleValue("ContextMenuPopup"), content);
    }

    public static void menuButton(Modifier modifier, ComposableLambda content, ComposerEngine composer, int changed) {
        Nodes.layout(composer, modifier, new StyleValue("ContextMenuButton"), content);
    }

    public static void menuArea(Modifier modifier, ComposableLambda content, ComposerEngine composer, int changed) {
        Nodes.layout(composer, modifier, new StyleValue("ContextMenuArea"), content);
    }
}
