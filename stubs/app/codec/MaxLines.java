package app.codec;

/** Stand-in for a boxed maximum line count. */
public final class MaxLines {
    public final int value;

    public MaxLines(int value) {
        this.value = value;
    }
}
