package l9;

/** Stand-in for kotlin.collections' ListBuilder under a renamed name: a list that is built, then finished. */
public final class ByteBufferBuilder extends builders.StringList {
    public static final ByteBufferBuilder EMPTY = new ByteBufferBuilder(0);

    public boolean finished;
    public int size;

    static {
        EMPTY.finished = true;
    }

    public ByteBufferBuilder(int initialCapacity) {
        super(initialCapacity);
    }

    /** Records the element count at the point the building ends. */
    public void trim() {
        size = super.size();
    }
}
