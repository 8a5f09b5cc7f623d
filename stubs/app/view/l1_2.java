package app.view;

/**
 * Stand-in for the UI's composition locals under their shortened holder name: g the graphics
 * context, w whether a scroll capture is in progress (never, here).
 */
public final class l1_2 {
    public static final app.runtime.CompositionLocal g = new app.runtime.CompositionLocal(() -> new l1.z_2() {
    });
    public static final app.runtime.CompositionLocal w = new app.runtime.CompositionLocal(() -> Boolean.FALSE);

    private l1_2() {
    }
}
