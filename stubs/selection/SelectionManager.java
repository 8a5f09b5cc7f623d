package selection;

/**
 * Stand-in for a selection manager as its disposal sees it, under a renamed name: onRelease runs
 * when its container or text field leaves the composition.
 */
public interface SelectionManager {
    void onRelease();
}
