package rects;

/** Stand-in for the rectangle constructor from an offset and a size (Rect(offset, size)) under a readable holder; both packed as float bits. */
public final class RectFactory {
    private RectFactory() {
    }

    public static geometry.TextRect create(long origin, long size) {
        float left = Float.intBitsToFloat((int) (origin >> 32));
        float top = Float.intBitsToFloat((int) (origin & 0xffffffffL));
        return new geometry.TextRect(left, top, left + Float.intBitsToFloat((int) (size >> 32)),
                top + Float.intBitsToFloat((int) (size & 0xffffffffL)));
    }
}
