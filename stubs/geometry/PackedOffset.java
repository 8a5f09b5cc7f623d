package geometry;

/** Stand-in for Compose's Offset under a renamed name: x in the high and y in the low 32 bits of packed. */
public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }
}
