package geometry;

/** Stand-in for Compose's packed Offset under a renamed name: x in the high, y in the low 32 bits, as float bits. */
public final class Vec2 {
    public final long packed;

    public Vec2(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Vec2 && ((Vec2) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
