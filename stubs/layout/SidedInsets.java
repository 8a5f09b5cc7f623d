package layout;

/** Stand-in for window insets limited to some sides (the mask names them). */
public final class SidedInsets {
    public final WindowState insets;
    public final int sides;

    public SidedInsets(WindowState insets, int sides) {
        this.insets = insets;
        this.sides = sides;
    }
}
