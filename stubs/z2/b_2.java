package z2;

/** Stand-in for a text foreground painted with a brush under its shortened name: the brush and its alpha. */
public class b_2 extends o2.f0_2.Foreground {
    public final l1.Brush brush;
    public final float alpha;

    public b_2(l1.Brush brush, float alpha) {
        super(0L);
        this.brush = brush;
        this.alpha = alpha;
    }

    @Override
    public float a() {
        return alpha;
    }
}
