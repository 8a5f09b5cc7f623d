package p;

/** Stand-in for the coroutine that moves a scroll state by an offset, under its shortened name. */
public class a2_2 implements kotlin.jvm.functions.Function2 {
    private final app.kontakt.state.b2_2 state;
    private final float offsetX;
    private final float offsetY;

    public a2_2(app.kontakt.state.b2_2 state, float offsetX, float offsetY, kotlin.coroutines.Continuation completion) {
        this.state = state;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        state.a(offsetX, offsetY);
        return kotlin.Unit.INSTANCE;
    }
}
