package app.snapshot;

import java.util.Arrays;

/**
 * Stand-in for the UI runtime's copy-on-write map from thread id to value (renamed): ids sorted,
 * values beside them; a value may be replaced in place, a new id gives a new map.
 */
public final class ThreadValueMap {
    public final long[] keys;
    public final Object[] values;

    public ThreadValueMap(long[] keys, Object[] values) {
        this.keys = keys;
        this.values = values;
    }

    /** The index of the thread's id, or a negative number when it has none. */
    public int find(long threadId) {
        return Arrays.binarySearch(keys, threadId);
    }

    public ThreadValueMap withValue(long threadId, Object value) {
        int index = find(threadId);
        if (index >= 0) {
            Object[] copy = values.clone();
            copy[index] = value;
            return new ThreadValueMap(keys, copy);
        }
        int insert = -index - 1;
        long[] newKeys = new long[keys.length + 1];
        Object[] newValues = new Object[values.length + 1];
        System.arraycopy(keys, 0, newKeys, 0, insert);
        System.arraycopy(values, 0, newValues, 0, insert);
        newKeys[insert] = threadId;
        newValues[insert] = value;
        System.arraycopy(keys, insert, newKeys, insert + 1, keys.length - insert);
        System.arraycopy(values, insert, newValues, insert + 1, values.length - insert);
        return new ThreadValueMap(newKeys, newValues);
    }
}
