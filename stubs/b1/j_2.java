package b1;

import java.util.Map;

/** Stand-in for a library value that wraps a map, under a renamed name. */
public final class j_2 {
    public final Map map;

    public j_2(Map map) {
        this.map = map;
    }
}
