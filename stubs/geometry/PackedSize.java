package geometry;

/** Stand-in for Compose's Size under a renamed name: width in the high and height in the low 32 bits of packed. */
public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }
}
