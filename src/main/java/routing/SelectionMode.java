package routing;

/**
 * Why a node was selected.
 */
public enum SelectionMode {
    /**
     * Stored as Selected.reason to record why a node was chosen.
     */
    BEST_AVAILABLE,
    STICKY_CURRENT,
}
