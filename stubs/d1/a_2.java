package d1;

import java.util.List;

/** Stand-in for a library error state under a renamed name: a lists the handlers, b says whether they already ran. */
public final class a_2 {
    public final List a;
    public final boolean b;

    public a_2(List handlers, boolean handled) {
        this.a = handlers;
        this.b = handled;
    }
}
