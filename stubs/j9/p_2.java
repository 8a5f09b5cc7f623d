package j9;

import java.util.Iterator;

/** Stand-in for a Kotlin stdlib iterator class under its renamed name: iterates the given collection. */
public class p_2 implements Iterator {
    private final Iterator source;

    /** The iterator of an array (kotlin.jvm.internal.ArrayIterator). */
    public p_2(Object[] values) {
        this.source = java.util.Arrays.asList(values).iterator();
    }

    public p_2(int kind, Iterable source) {
        this.source = source.iterator();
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
