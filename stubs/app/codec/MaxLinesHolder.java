package app.codec;

/** Stand-in for the maximum line count a text's paragraph settings hold. */
public final class MaxLinesHolder {
    public final int value;

    public MaxLinesHolder(int value) {
        this.value = value;
    }
}
