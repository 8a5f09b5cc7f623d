package d5;

import java.util.Map;

/** Stand-in for androidx.work.Data under a renamed name: a work request's input values by key. */
public final class h_2 {
    public final Map values;

    public h_2(Map values) {
        this.values = values;
    }
}
