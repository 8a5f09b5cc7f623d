package contextmenu;

import runtime.SnapshotState;

/** Stand-in for the text context menu's state under a renamed name: session holds the open MenuSession, or null. */
public class ContextMenuState {
    public final SnapshotState session = new SnapshotState(null);
}
