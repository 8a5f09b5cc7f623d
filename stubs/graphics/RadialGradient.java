package graphics;

import java.util.List;

/** Stand-in for Compose's radial gradient brush under a renamed name: colours, centre and radius. */
public class RadialGradient extends GradientBrush {
    public final float radius;

    public RadialGradient(List colors, long center, float radius) {
        super(colors, center);
        this.radius = radius;
    }
}
