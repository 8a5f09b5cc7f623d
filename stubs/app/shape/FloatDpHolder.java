package app.shape;

/** Stand-in for Compose's RoundedCornerShape(dp) under a renamed name. */
public final class FloatDpHolder {
    private FloatDpHolder() {
    }

    public static modifiers.StyleValue create(float radius) {
        return new modifiers.StyleValue("RoundedCornerShape", radius);
    }
}
