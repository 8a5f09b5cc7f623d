package geometry;

/** Stand-in for a rectangle (Rect) under a readable name: left, top, right, bottom; ZERO the empty one. */
public final class TextRect {
    public static final TextRect ZERO = new TextRect(0F, 0F, 0F, 0F);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public TextRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The size packed as width in the high and height in the low 32 bits (float bits). */
    public long getPackedHeight() {
        return (long) Float.floatToRawIntBits(right - left) << 32 | Float.floatToRawIntBits(bottom - top) & 0xffffffffL;
    }

    /** The top-left corner packed as x in the high and y in the low 32 bits (float bits). */
    public long getPackedOrigin() {
        return (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
    }
}
