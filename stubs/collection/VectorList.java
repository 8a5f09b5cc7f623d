package collection;

/** Stand-in for Compose's mutable vector under a renamed name: the backing array and its used size. */
public class VectorList {
    public Object[] content = new Object[16];
    public int size;

    public void add(Object item) {
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, size * 2);
        }
        content[size++] = item;
    }
}
