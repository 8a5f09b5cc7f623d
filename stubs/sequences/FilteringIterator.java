package sequences;

import java.util.Iterator;

/** Stand-in for the Kotlin stdlib's sequence iterator under a renamed name: walks a sequence once. */
public final class FilteringIterator implements Iterator {
    private final Iterator source;

    public FilteringIterator(kotlin.sequences.Sequence sequence) {
        this.source = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return source.next();
    }
}
