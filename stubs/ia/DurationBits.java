package ia;

/** Stand-in for kotlin.time's raw duration encoding under a renamed name: the low bit marks milliseconds. */
public final class DurationBits {
    public static final int bit = 1;

    private DurationBits() {
    }
}
