package b2;

/** Stand-in for a layout's measure result under its shortened name: its size, alignment lines and placement block. */
public class s0_2 {
    public final int width;
    public final int height;
    public final java.util.Map alignmentLines;
    public final Object placement;

    public s0_2(int width, int height, java.util.Map alignmentLines, Object placement) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placement = placement;
    }
}
