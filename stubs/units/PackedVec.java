package units;

/** Stand-in for Compose's DpOffset under a renamed name: x in the high and y in the low 32 bits of packed. */
public final class PackedVec {
    public final long packed;

    public PackedVec(long packed) {
        this.packed = packed;
    }
}
