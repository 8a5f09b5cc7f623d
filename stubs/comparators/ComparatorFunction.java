package comparators;

import java.util.Comparator;

/** Stand-in for a Kotlin comparator wrapper under a renamed name: compares through the comparator it wraps. */
public final class ComparatorFunction implements Comparator {
    private final Comparator comparator;

    public ComparatorFunction(int kind, Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(Object first, Object second) {
        return comparator.compare(first, second);
    }
}
