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
}
