package app.view;

/**
 * Stand-in for the UI's composition locals under their shortened holder name: g the graphics
 * context, w whether a scroll capture is in progress (never, here), x whether the cursor blinks,
 * u the window's info (q2_2; focused, here).
 */
public final class l1_2 {
    public static final app.runtime.CompositionLocal g = new app.runtime.CompositionLocal(() -> new l1.z_2() {
    });
    public static final app.runtime.CompositionLocal w = new app.runtime.CompositionLocal(() -> Boolean.FALSE);
    public static final app.runtime.CompositionLocal x = new app.runtime.CompositionLocal(() -> Boolean.TRUE);
    public static final app.runtime.CompositionLocal u = new app.runtime.CompositionLocal(() -> new v1_2(true));

    private l1_2() {
    }
}
