package app.codec;

/** Stand-in for a text range (start and end packed in a long) under its shortened name; c tells a collapsed one. */
public final class m0_2 {
    public final long packed;

    public m0_2(long packed) {
        this.packed = packed;
    }

    /** Whether the range is empty (start equals end). */
    public static boolean c(long packed) {
        return (int) (packed >> 32) == (int) packed;
    }
}
