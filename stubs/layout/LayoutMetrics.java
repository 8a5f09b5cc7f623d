package layout;

import java.util.Set;

/** Stand-in for Kotlin's set builders (kotlin.collections.SetsKt) under a renamed name. */
public final class LayoutMetrics {
    private LayoutMetrics() {
    }

    public static Set setOf(Object... elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
