package app.graphics;

/** Stand-in for a brush (or shadow) value under a renamed name: its colours, none by default. */
public class Brush {
    public static final Brush DEFAULT = new Brush(java.util.Collections.emptyList());
    public final java.util.List colors;

    public Brush(java.util.List colors) {
        this.colors = colors;
    }
}
