package collection;

import java.util.Arrays;

/** Stand-in for the collection library's growable object list under a readable name: content holds size items; add appends one. */
public class GrowableList {
    public Object[] content = new Object[16];
    public int size;

    public void add(Object item) {
        if (size == content.length) {
            content = Arrays.copyOf(content, size * 2);
        }
        content[size++] = item;
    }
}
