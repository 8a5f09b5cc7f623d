package grouping;

import java.util.Iterator;

/**
 * Stand-in for the Grouping class that Kotlin's groupingBy { it } makes, under a renamed name:
 * the elements of the list, each keyed by itself. The kind is the compiler's lambda index.
 */
public final class ListGrouping implements kotlin.collections.Grouping {
    public final int kind;
    public final Iterable source;

    public ListGrouping(int kind, Iterable source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator sourceIterator() {
        return source.iterator();
    }

    @Override
    public Object keyOf(Object element) {
        return element;
    }
}
