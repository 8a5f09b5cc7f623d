package geometry;

/** Stand-in for the size helpers under the holder name geometry.Sizes; see SizeMath. */
public final class Sizes {
    private Sizes() {
    }

    public static float minDimension(long size) {
        return SizeMath.minDimension(size);
    }
}
