package app.paint;

/** Stand-in for Compose's Brush.linearGradient(colors) under a renamed name: a brush of the colours, in order. */
public final class ListTransformer {
    private ListTransformer() {
    }

    public static app.graphics.Brush toBrush(java.util.List colors) {
        return new app.graphics.Brush(colors);
    }
}
