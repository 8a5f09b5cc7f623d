package k9;

import java.util.List;
import java.util.Set;

/** Stand-in for the Kotlin stdlib collection operations (CollectionsKt___CollectionsKt) under their renamed name. */
public final class m_2 {
    private m_2() {
    }

    /** toSet(): an insertion-ordered set of the elements. */
    public static Set B0(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toSet(iterable);
    }

    /** first(): the first element; NoSuchElementException when the list is empty. */
    public static Object i0(List list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    /**
     * joinToString(separator, prefix, postfix, transform). Each set bit of mask selects the
     * default for one argument: 1 separator, 2 prefix, 4 postfix, 32 transform.
     */
    public static String n0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** sorted(): the elements in natural order. */
    public static List s0(Iterable iterable) {
        return kotlin.collections.CollectionsKt.sorted(iterable);
    }

    /** toList(). */
    public static List y0(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    /** plus(element): a new list with the element appended. */
    public static List r0(java.util.Collection collection, Object element) {
        return kotlin.collections.CollectionsKt.plus(collection, element);
    }

    /** takeLast(count). */
    public static List v0(int count, List list) {
        return kotlin.collections.CollectionsKt.takeLast(list, count);
    }

    /** contains(element) over an iterable. */
    public static boolean f0(Iterable iterable, Object element) {
        return kotlin.collections.CollectionsKt.contains(iterable, element);
    }

    /** toIntArray(). */
    public static int[] x0(java.util.Collection collection) {
        return kotlin.collections.CollectionsKt.toIntArray(collection);
    }

    /** plus(other): a new list of both lists' elements in order. */
    public static java.util.ArrayList q0(java.util.Collection list, Iterable other) {
        java.util.ArrayList result = new java.util.ArrayList(list);
        kotlin.collections.CollectionsKt.addAll(result, other);
        return result;
    }

    /** distinct(): the first of each element, in order. */
    public static List g0(Iterable iterable) {
        return kotlin.collections.CollectionsKt.distinct(iterable);
    }

    /** sortedWith(comparator): a new list of the elements in the comparator's order (stable). */
    public static List t0(Iterable iterable, java.util.Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }

    /** drop(count): the list without its first count elements. */
    public static List h0(int count, Iterable iterable) {
        return kotlin.collections.CollectionsKt.drop(iterable, count);
    }

    /** firstOrNull(list): the first element, or null for an empty list. */
    public static Object j0(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** getOrNull(index, list): the element at index, or null when index is out of range. */
    public static Object k0(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** lastOrNull(): the last element, or null for an empty list. */
    public static Object p0(List list) {
        return kotlin.collections.CollectionsKt.lastOrNull(list);
    }

    /** last(): the list's last element; fails on an empty list. */
    public static Object o0(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }
}
