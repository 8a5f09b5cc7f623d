package setup;

/** Stand-in for androidx.collection's MutableLongList under a renamed name: values[0, size). */
public final class FirstRunStep {
    public long[] values;
    public int size;

    public FirstRunStep(int initialCapacity) {
        this.values = new long[initialCapacity];
    }

    public FirstRunStep() {
        this(16);
    }
}
