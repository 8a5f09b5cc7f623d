package l1;

import java.util.List;

/** Stand-in for a gradient brush under the name l1.GradientBrush; l1.f0_2 extends it. */
public class GradientBrush extends graphics.GradientBrush {
    public GradientBrush(List stops, long center) {
        super(stops, center);
    }
}
