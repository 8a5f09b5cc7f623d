package collections;

import java.util.List;
import java.util.Set;

/** Stand-in for Kotlin's iterable extensions (kotlin.collections.CollectionsKt) under a renamed name. */
public final class Collections2 {
    private Collections2() {
    }

    /** first + second as a new list. */
    public static java.util.ArrayList combineToList(List first, List second) {
        java.util.ArrayList result = new java.util.ArrayList(first);
        result.addAll(second);
        return result;
    }

    public static List toList(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    public static List plusElement(java.util.Collection collection, Object element) {
        return kotlin.collections.CollectionsKt.plus(collection, element);
    }

    public static Set toSet(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toSet(iterable);
    }

    public static boolean containsItem(Iterable iterable, Object element) {
        return kotlin.collections.CollectionsKt.contains(iterable, element);
    }

    public static List distinct(Iterable iterable) {
        return kotlin.collections.CollectionsKt.distinct(iterable);
    }

    /** The first element; throws NoSuchElementException on an empty list. */
    public static Object firstElement(List list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    /** drop(n): the elements after the first n. */
    public static List drop(int count, Iterable iterable) {
        return kotlin.collections.CollectionsKt.drop(iterable, count);
    }

    /**
     * joinToString(separator, prefix, postfix, transform). Each set bit of mask selects the
     * default for one argument: 1 separator, 2 prefix, 4 postfix, 32 transform.
     */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return k9.m_2.n0(iterable, separator, prefix, postfix, transform, mask);
    }

    /** The first element, or null for an empty list. */
    public static Object firstOrNull(List list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    /** toList() as a read-only copy. */
    public static List toUnmodifiableList(List list) {
        return java.util.Collections.unmodifiableList(new java.util.ArrayList(list));
    }

    /** plus(elements): a new list of the collection's elements followed by the others. */
    public static java.util.ArrayList plus(java.util.Collection collection, Iterable elements) {
        java.util.ArrayList result = new java.util.ArrayList(collection);
        kotlin.collections.CollectionsKt.addAll(result, elements);
        return result;
    }

    /** sortedWith(comparator): a sorted copy. */
    public static List sortedWith(Iterable iterable, java.util.Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }

    /** toList(): a read-only copy. */
    public static List unmodifiableCopy(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    /** toMutableSet: the elements in a new insertion-ordered set. */
    public static Set toMutableSet(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toMutableSet(iterable);
    }

    /** sortedBy(selector): a stable sort by the comparable key selector gives. */
    public static List sortedBy(Iterable iterable, kotlin.jvm.functions.Function1 selector) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, kotlin.comparisons.ComparisonsKt.compareBy(selector));
    }
}
