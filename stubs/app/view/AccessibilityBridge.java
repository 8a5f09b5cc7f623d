package app.view;

import view.ComposeHostView;

/**
 * Stand-in for the accessibility delegate of a compose view under a readable name: view the host
 * view, scrollCallback what runs when an observed entry's reads change (AccessibilityDispatcher
 * kind 1 observes them again).
 */
public class AccessibilityBridge {
    public final ComposeHostView view;
    public final AccessibilityDispatcher scrollCallback;

    public AccessibilityBridge(ComposeHostView view) {
        this.view = view;
        this.scrollCallback = new AccessibilityDispatcher(this, 1);
    }
}
