package a3;

/** Stand-in for the text unit companion under its shortened name: c is the unspecified unit (no type, NaN). */
public final class o_2 {
    public static final long c = Float.floatToRawIntBits(Float.NaN) & 0xFFFFFFFFL;

    private o_2() {
    }
}
