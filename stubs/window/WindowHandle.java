package window;

/** Stand-in for a platform window handle type under a renamed name. */
public class WindowHandle {
}
