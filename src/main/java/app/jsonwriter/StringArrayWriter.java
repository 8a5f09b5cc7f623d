package app.jsonwriter;

import java.util.List;

/**
 * Fills a JSON array builder with the given strings, in order.
 */
public final class StringArrayWriter implements functions.Transform {
    public final int kind;
    public final List values;

    public StringArrayWriter(int kind, List values) {
        this.kind = kind;
        this.values = values;
    }

    @Override
    public Object h(Object builder) {
        xa.f_2 array = (xa.f_2) builder;
        for (Object value : values) {
            array.a(xa.n_2.b((String) value));
        }
        return j9.y_2.a;
    }
}
