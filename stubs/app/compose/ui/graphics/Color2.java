package app.compose.ui.graphics;

/** Stand-in for the colour helpers under the name app.compose.ui.graphics.Color2; BASE is white. */
public final class Color2 {
    public static final long BASE = l1.u_2.c;
    /** The accent tint of a selected check mark. */
    public static final long SURFACE_TINT = l1.u_2.b(0.2F, l1.u_2.c);

    private Color2() {
    }

    public static long withAlpha(float alpha, long color) {
        return l1.u_2.b(alpha, color);
    }
}
