package d0;

/** One-argument lambdas that write what they are given into a captured state, picked by kind; 7 is the routes screen's tab choice. */
public final class l_2 implements functions.Transform {
    public final o0.w0_2 state;
    public final int kind;

    public l_2(o0.w0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object h(Object value) {
        this.state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
