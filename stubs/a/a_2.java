package a;

import java.util.List;

/** Stand-in for the Kotlin stdlib list builders (CollectionsKt) under a renamed name. */
public class a_2 {
    /** listOf(vararg elements): a read-only list of the elements in order. */
    public static List G(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
