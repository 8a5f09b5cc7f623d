package textsupport;

/** Stand-in for the text library's per-thread scratch value (a rectangle reused while measuring). */
public final class TextLocals {
    public static final ThreadLocal threadLocal = ThreadLocal.withInitial(android.graphics.Rect::new);

    private TextLocals() {
    }
}
