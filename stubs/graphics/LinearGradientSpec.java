package graphics;

import java.util.List;

/** Stand-in for Compose's radial gradient brush under a second renamed name: colours, centre and radius. */
public final class LinearGradientSpec extends RadialGradient {
    public LinearGradientSpec(List colors, long center, float radius) {
        super(colors, center, radius);
    }
}
