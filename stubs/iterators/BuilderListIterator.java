/*
 * Forwards each ListIterator call to the wrapped iterator, adding no checks.
 */
package iterators;

import java.util.ListIterator;

/** Stand-in for ListBuilder's list iterator under a renamed name. */
public final class BuilderListIterator implements ListIterator {
    private final ListIterator source;

    public BuilderListIterator(ListIterator source) {
        this.source = source;
    }

    @Override public boolean hasNext() { return source.hasNext(); }
    @Override public Object next() { return source.next(); }
    @Override public boolean hasPrevious() { return source.hasPrevious(); }
    @Override public Object previous() { return source.previous(); }
    @Override public int nextIndex() { return source.nextIndex(); }
    @Override public int previousIndex() { return source.previousIndex(); }
    @Override public void remove() { source.remove(); }
    @Override public void set(Object element) { source.set(element); }
    @Override public void add(Object element) { source.add(element); }
}
