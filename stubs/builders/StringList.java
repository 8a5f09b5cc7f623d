package builders;

/** Stand-in for kotlin.collections.builders.ListBuilder under a third readable name; l9.ByteBufferBuilder is one. */
public class StringList extends l9.b_2 {
    public StringList(int initialCapacity) {
        super(initialCapacity);
    }
}
