package v6;

/** The loading spinner's layer block (kind 21); the stand-in draws nothing, so it sets nothing. */
public final class e0_2 implements functions.Transform {
    public final int kind;

    public e0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object layerScope) {
        return j9.y_2.a;
    }
}
