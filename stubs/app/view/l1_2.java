package app.view;

/**
 * Stand-in for the UI's composition locals under their shortened holder name: g the graphics
 * context, w whether a scroll capture is in progress (never, here).
 */
public final class l1_2 {
    public static final app.runtime.CompositionLocal g = new app.runtime.CompositionLocal(() -> new l1.z_2() {
    });
    public static final app.runtime.CompositionLocal w = new app.runtime.CompositionLocal(() -> Boolean.FALSE);
    /** Whether the text fields show their focus (the stand-in: false). */
    public static final app.runtime.CompositionLocal x = new app.runtime.CompositionLocal(() -> Boolean.FALSE);
    /** The window's info (v1_2): whether the window has focus. */
    public static final app.runtime.CompositionLocal u = new app.runtime.CompositionLocal(v1_2::new);

    private l1_2() {
    }
}
