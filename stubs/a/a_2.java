package a;

import java.util.List;

/** Stand-in for the Kotlin stdlib list builders (CollectionsKt) under a renamed name. */
public class a_2 {
    /** listOf(vararg elements): a read-only list of the elements in order. */
    public static List G(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** listOf(element): a read-only list of one element. */
    public static List F(Object element) {
        return java.util.Collections.singletonList(element);
    }

    /** compareValues(a, b) for two nullable comparables; null sorts first. */
    public static int l(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }

    /** createListBuilder(): an empty list to fill, then build with j. */
    public static l9.b_2 s() {
        return new l9.b_2();
    }

    /** build(): the filled list. */
    public static l9.b_2 j(l9.b_2 builder) {
        return builder;
    }

    /** throwCountOverflow(): a counter passed Integer.MAX_VALUE. */
    public static void S() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /** throwIndexOverflow(): an index passed Integer.MAX_VALUE. */
    public static void T() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
