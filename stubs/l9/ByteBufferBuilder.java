package l9;

import java.util.LinkedHashMap;

/** Stand-in for kotlin.collections' MapBuilder under a renamed name: a map that is built, then finished. */
public final class ByteBufferBuilder extends LinkedHashMap {
    public static final ByteBufferBuilder EMPTY = new ByteBufferBuilder(0);

    public boolean finished;
    public int size;

    static {
        EMPTY.finished = true;
    }

    public ByteBufferBuilder(int initialCapacity) {
        super(initialCapacity);
    }

    /** Records the entry count at the point the building ends. */
    public void trim() {
        size = super.size();
    }
}
