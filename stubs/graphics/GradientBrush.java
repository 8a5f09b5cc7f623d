package graphics;

import java.util.List;

/** Stand-in for Compose's gradient brush under a renamed name: colour stops around a centre. */
public class GradientBrush extends l1.Brush {
    public final List stops;
    public final long center;

    public GradientBrush(List stops, long center) {
        this.stops = stops;
        this.center = center;
    }

    /** A linear gradient of the colours from start to end (offsets may be null: evenly spread). */
    public GradientBrush(List colors, List offsets, long start, long end) {
        this(colors, start);
    }
}
