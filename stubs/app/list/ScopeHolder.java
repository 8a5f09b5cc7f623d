package app.list;

/** Stand-in for a lazy list's state under a renamed name: its scroll position (first visible index and offset). */
public class ScopeHolder {
    /** The scroll position's two int states. */
    public static final class ScrollPosition {
        public final app.runtime.ToggleLambda index = new app.runtime.ToggleLambda(0);
        public final app.runtime.ToggleLambda offset = new app.runtime.ToggleLambda(0);
    }

    public final ScrollPosition scrollPosition = new ScrollPosition();
}
