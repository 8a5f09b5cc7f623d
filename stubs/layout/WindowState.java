package layout;

/** Stand-in for a set of window insets; the stand-in's window has none. */
public final class WindowState {
}
