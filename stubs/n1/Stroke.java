package n1;

/** Stand-in for the stroked draw style: width, miter limit, join and cap (as indexes). */
public final class Stroke extends DrawStyle {
    public final float width;
    public final float miter;
    public final int join;
    public final int cap;

    public Stroke(float width, float miter, int cap, int join) {
        this.width = width;
        this.miter = miter;
        this.cap = cap;
        this.join = join;
    }
}
