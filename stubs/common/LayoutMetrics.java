package common;

import java.util.Set;

/** Stand-in for the Kotlin stdlib's setOf(element) (SetsKt) under a renamed name. */
public final class LayoutMetrics {
    private LayoutMetrics() {
    }

    /** A read-only set holding only element. */
    public static Set setOf(Object element) {
        return kotlin.collections.SetsKt.setOf(element);
    }
}
