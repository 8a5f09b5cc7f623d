package tasks;

import modifiers.Modifiers;
import modifiers.StyleValue;
import runtime.ComposerEngine;
import runtime.Nodes;

/**
 * Stand-in for the text context menu popup composable under a renamed name: a node that holds the
 * open session (b0.g_2) and the menu's data (b0.c_2); it shows nothing while the session is closed.
 */
public final class t_2 {
    private t_2() {
    }

    public static void a(b0.g_2 session, b0.c_2 data, ComposerEngine composer, int changed) {
        if (session.closed) {
            return;
        }
        Nodes.layout(composer, Modifiers.of("textContextMenu", session, data), new StyleValue("TextContextMenu"), null);
    }
}
