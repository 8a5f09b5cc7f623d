package l2;

import java.util.Comparator;

/** The lists' sort orders (plans: kinds 12, 13; servers: 16 to 18): each hands on to the order it wraps. */
public final class z_2 implements Comparator {
    public final int kind;
    public final Comparator order;

    public z_2(int kind, Comparator order) {
        this.kind = kind;
        this.order = order;
    }

    @Override
    public final int compare(Object first, Object second) {
        return order.compare(first, second);
    }
}
