package j9;

import java.util.Iterator;

/** Stand-in for a Kotlin stdlib iterator class under its renamed name: iterates the given collection. */
public class p_2 implements Iterator {
    private final Iterator source;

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
