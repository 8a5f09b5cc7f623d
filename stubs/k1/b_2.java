package k1;

/** Stand-in for a boxed offset (Offset, x and y packed in one long) under its shortened name: a the packed value. */
public final class b_2 {
    public final long a;

    public b_2(long packed) {
        this.a = packed;
    }
}
