package collections;

import java.util.Set;

/** Stand-in for kotlin.collections' setOf under a renamed name. */
public final class SetUtils {
    private SetUtils() {
    }

    /** setOf(elements): an insertion-ordered set. */
    public static Set setOf(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
