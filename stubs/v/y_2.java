package v;

/** Stand-in for the lazy layout's measure scope under its shortened name: the item content factory and the measure scope it hands on to. */
public class y_2 implements b2.q1_2 {
    public final u_2 itemContentFactory;
    public final b2.q1_2 scope;

    public y_2(u_2 itemContentFactory, b2.q1_2 scope) {
        this.itemContentFactory = itemContentFactory;
        this.scope = scope;
    }

    @Override
    public boolean r() {
        return scope.r();
    }

    @Override
    public int M(float dp) {
        return scope.M(dp);
    }

    @Override
    public Object getLayoutDirection() {
        return scope.getLayoutDirection();
    }

    @Override
    public b2.s0_2 y(int width, int height, java.util.Map alignmentLines, Object placement) {
        return scope.y(width, height, alignmentLines, placement);
    }
}
