package k9;

import java.util.Set;

/** Stand-in for Kotlin's array-to-set conversion (kotlin.collections.ArraysKt) under a renamed name. */
public final class ByteUtils {
    private ByteUtils() {
    }

    /** The elements as a set, in array order. */
    public static Set toSet(Object[] elements) {
        return kotlin.collections.ArraysKt.toSet(elements);
    }
}
