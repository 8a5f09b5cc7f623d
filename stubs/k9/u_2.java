package k9;

import java.util.Map;

/** Stand-in for kotlin.collections.EmptyMap under a renamed name: d is the empty read-only map. */
public final class u_2 {
    public static final Map d = kotlin.collections.MapsKt.emptyMap();

    private u_2() {
    }
}
