package b2;

/**
 * Stand-in for a measure scope under its shortened name: r whether it looks ahead, M a dp size in
 * whole pixels, y the layout result of a size, its alignment lines and its placement block.
 */
public interface q1_2 {
    boolean r();

    int M(float dp);

    Object getLayoutDirection();

    s0_2 y(int width, int height, java.util.Map alignmentLines, Object placement);
}
