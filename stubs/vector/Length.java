package vector;

/** Stand-in for Compose animation's AnimationVector1D under a renamed name. */
public final class Length {
    public final float value;

    public Length(float value) {
        this.value = value;
    }
}
