package units;

/** Stand-in for Compose's Dp value class under a renamed name: a length in density-independent pixels. */
public final class Dimension {
    public final float value;

    public Dimension(float value) {
        this.value = value;
    }
}
