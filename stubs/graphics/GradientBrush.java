package graphics;

import java.util.List;

/** Stand-in for Compose's gradient brush under a renamed name: colour stops around a centre. */
public class GradientBrush {
    public final List stops;
    public final long center;

    public GradientBrush(List stops, long center) {
        this.stops = stops;
        this.center = center;
    }
}
