package l;

/**
 * The orbit loader's sweep arc: drawn with the ring's width over the animated sweep. The screens
 * are not rendered to pixels here, so the draw pass that would run it never comes.
 */
public final class y0_2 implements functions.Transform {
    public final float ringWidth;
    public final y_2 sweep;

    public y0_2(float ringWidth, y_2 sweep) {
        this.ringWidth = ringWidth;
        this.sweep = sweep;
    }

    @Override
    public final Object h(Object drawScope) {
        return j9.y_2.a;
    }
}
