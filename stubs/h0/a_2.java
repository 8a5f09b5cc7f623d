package h0;

/** Stand-in for the text cursor's draw block under its shortened name; nothing is drawn. */
public final class a_2 implements y9.l_2 {
    public final Object[] parts;

    public a_2(Object holder, Object mapping, Object value, Object state, Object brush) {
        this.parts = new Object[]{holder, mapping, value, state, brush};
    }

    @Override
    public Object h(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}
