package l1;

/** Stand-in for a text shadow: colour, packed offset (x and y as float bits) and blur radius; NONE is no shadow. */
public final class Shadow {
    public static final Shadow NONE = new Shadow(0L, 0L, 0F);

    public final long color;
    public final long offset;
    public final float blurRadius;

    public Shadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Shadow && ((Shadow) other).color == color && ((Shadow) other).offset == offset
                && ((Shadow) other).blurRadius == blurRadius;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color) * 31 + Long.hashCode(offset);
    }
}
