package app.compose.node;

/** Stand-in for a stroke draw style: width, miter limit, cap and join. */
public final class StrokeStyle {
    public final float width;

    public StrokeStyle(float width, float miter, int cap, int join, int mask) {
        this.width = width;
    }
}
