package l1;

import java.util.List;

/**
 * Stand-in for a linear gradient brush under its shortened name: colours (l1.u_2), their offsets
 * (null: evenly spread) and the start and end points (packed offsets). Nothing is drawn.
 */
public class f0_2 extends GradientBrush {
    public final List colors;
    public final List offsets;
    public final long start;
    public final long end;

    public f0_2(List colors, List offsets, long start, long end) {
        super(colors, start);
        this.colors = colors;
        this.offsets = offsets;
        this.start = start;
        this.end = end;
    }
}
