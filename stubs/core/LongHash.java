package core;

/** Stand-in for the hash of a 64-bit value (Long.hashCode) under a renamed name. */
public final class LongHash {
    private LongHash() {
    }

    public static int hash(long value) {
        return Long.hashCode(value);
    }
}
