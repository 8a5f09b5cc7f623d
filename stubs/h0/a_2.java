package h0;

/**
 * Stand-in for a text field cursor's draw block under its shortened name, with the cursor state,
 * the offset mapping, the field's value, its state and the cursor brush; the stand-in draws
 * nothing, so the block reads the cursor's visibility and leaves the content as it is.
 */
public class a_2 implements y9.Function1 {
    public final j_2 cursor;
    public final t2.q_2 mapping;
    public final t2.w_2 value;
    public final y.j0_2 state;
    public final l1.r0_2 brush;

    public a_2(j_2 cursor, t2.q_2 mapping, t2.w_2 value, y.j0_2 state, l1.r0_2 brush) {
        this.cursor = cursor;
        this.mapping = mapping;
        this.value = value;
        this.state = state;
        this.brush = brush;
    }

    @Override
    public Object invoke(Object drawScope) {
        cursor.visible.getValue();
        return kotlin.Unit.INSTANCE;
    }
}
