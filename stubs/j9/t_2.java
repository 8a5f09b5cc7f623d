package j9;

/** Stand-in for the hash of a 64-bit value (kotlin.ULong.hashCode) under a shortened name. */
public final class t_2 {
    private t_2() {
    }

    public static int a(long value) {
        return Long.hashCode(value);
    }
}
