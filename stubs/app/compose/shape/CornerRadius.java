package app.compose.shape;

/** Stand-in for one corner's size in dp. */
public final class CornerRadius {
    public final float size;

    public CornerRadius(float size) {
        this.size = size;
    }
}
