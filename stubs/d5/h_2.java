package d5;

import java.util.Map;

/** Stand-in for androidx.work.Data under a renamed name: a work request's input values by key; see {@link work.InputData}. */
public final class h_2 extends WorkData {
    public h_2(Map values) {
        super(values);
    }
}
