package a3;

/** Stand-in for a boxed integer offset (IntOffset) under its shortened name: a x in the high and y in the low 32 bits. */
public final class j_2 {
    public final long a;

    public j_2(long packed) {
        this.a = packed;
    }
}
