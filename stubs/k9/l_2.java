package k9;

import java.util.List;

/** Stand-in for the Kotlin stdlib array helpers (ArraysKt) under their renamed name. */
public final class l_2 {
    private l_2() {
    }

    /** filterNotNull(): the non-null elements in order. */
    public static List o0(Object[] array) {
        return kotlin.collections.ArraysKt.filterNotNull(array);
    }

    /** asList(): a fixed-size list view of the array. */
    public static List s0(Object[] array) {
        return java.util.Arrays.asList(array);
    }

    /** setOf(vararg elements): an insertion-ordered read-only set. */
    public static java.util.Set t0(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    /** joinToString(separator, transform) over a byte array; the mask marks the defaulted arguments. */
    public static String r0(byte[] bytes, CharSequence separator, kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.ArraysKt.joinToString(bytes, separator, "", "", -1, "...", transform);
    }
}
