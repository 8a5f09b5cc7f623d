package z2;

/** Stand-in for the UI library's text range under a renamed name: start and end offsets. */
public final class CursorPosition {
    public final int start;
    public final int end;

    public CursorPosition(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
