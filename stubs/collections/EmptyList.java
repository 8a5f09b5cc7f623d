package collections;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Stand-in for the Kotlin runtime's empty list object (renamed): a read-only list with no elements,
 * equal to every empty list.
 */
public final class EmptyList extends AbstractList implements RandomAccess, java.io.Serializable {
    public static final EmptyList INSTANCE = new EmptyList();

    private EmptyList() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
