package androidx.lifecycle;

import java.util.LinkedHashMap;

/** Stand-in for androidx.work.Data.Builder under a renamed name. */
public class e1_2 {
    private final LinkedHashMap values = new LinkedHashMap();

    public e1_2(int kind) {
    }

    /** Puts value under key. */
    public void c(Object value, String key) {
        values.put(key, value);
    }

    /** The data built so far. */
    public d5.h_2 b() {
        return new d5.h_2(new LinkedHashMap(values));
    }
}
