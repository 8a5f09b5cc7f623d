package y3;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for preferences (a map of keys to values) under its shortened name: a the values. */
public class b_2 {
    public final Map<d_2, Object> a = new LinkedHashMap<>();
}
