package i;

/** Stand-in for the collection library's growable int list under a renamed name. */
public final class IntHeap {
    private int[] content = new int[16];
    public int size;

    public int get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        return content[index];
    }

    public void set(int index, int value) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        content[index] = value;
    }

    /**
     * When empty, this throws IndexOutOfBoundsException through get, whereas the collection
     * library's IntList.last throws NoSuchElementException.
     */
    public int last() {
        return get(size - 1);
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void add(int value) {
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, size * 2);
        }
        content[size++] = value;
    }
}
