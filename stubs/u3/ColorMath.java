package u3;

/** Stand-in for the colour helper that scales a colour's alpha by a factor (NaN or 1 leaves it). */
public final class ColorMath {
    private ColorMath() {
    }

    public static long modulateAlpha(float factor, long color) {
        if (Float.isNaN(factor) || factor >= 1F) {
            return color;
        }
        float alpha = (l1.u_2.argb(color) >>> 24) / 255F;
        return l1.u_2.b(alpha * factor, color);
    }
}
