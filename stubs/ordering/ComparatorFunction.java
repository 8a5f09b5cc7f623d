package ordering;

import java.util.Comparator;

/** Stand-in for Kotlin's Comparator under a renamed name. */
public interface ComparatorFunction extends Comparator<Object> {
}
