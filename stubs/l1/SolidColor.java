/*
 * Unlike Compose's SolidColor, this stub has no applyTo, so it never sets a paint's colour.
 */
package l1;

/** Stand-in for a brush of one colour. */
public final class SolidColor extends Brush {
    public final long value;

    public SolidColor(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SolidColor && ((SolidColor) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
