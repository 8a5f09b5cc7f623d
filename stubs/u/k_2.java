package u;

/**
 * Stand-in for the lazy list's measured item provider under its shortened name: d the item
 * constraints, b the items; a(index, constraints) gives the measured item at index (the stand-in
 * measures nothing, so each item is of no size but its spacing).
 */
public class k_2 {
    public final long d;
    public final i_2 b;
    public final v.y_2 scope;
    public final int itemCount;
    public final int spacing;
    public final e1.e_2 alignment;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final long visualOffset;
    public final q_2 state;

    public k_2(long constraints, i_2 items, v.y_2 scope, int itemCount, int spacing, e1.e_2 alignment,
            int beforeContentPadding, int afterContentPadding, long visualOffset, q_2 state) {
        this.d = constraints;
        this.b = items;
        this.scope = scope;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.alignment = alignment;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.visualOffset = visualOffset;
        this.state = state;
    }

    public n_2 a(int index, long constraints) {
        return new n_2(index, b.d(index), 0, index == itemCount - 1 ? 0 : spacing, 0);
    }
}
