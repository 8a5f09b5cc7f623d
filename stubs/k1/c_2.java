package k1;

/** Stand-in for a rectangle (Rect) under its shortened name: a left, b top, c right, d bottom. */
public class c_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public c_2(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    /** overlaps: whether the two rectangles share an area. */
    public boolean g(c_2 other) {
        return c > other.a && other.c > a && d > other.b && other.d > b;
    }

    /** contains: whether a point (x and y packed as float bits) lies inside, right and bottom edges excluded. */
    public boolean a(long point) {
        float x = Float.intBitsToFloat((int) (point >> 32));
        float y = Float.intBitsToFloat((int) (point & 0xffffffffL));
        return x >= a && x < c && y >= b && y < d;
    }

    /** The centre, packed as float bits. */
    public long b() {
        return (long) Float.floatToRawIntBits((a + c) / 2F) << 32 | Float.floatToRawIntBits((b + d) / 2F) & 0xffffffffL;
    }
}
