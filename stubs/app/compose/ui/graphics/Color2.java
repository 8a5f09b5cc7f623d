package app.compose.ui.graphics;

/** Stand-in for the colour helpers under the name app.compose.ui.graphics.Color2; BASE is white. */
public final class Color2 {
    public static final long BASE = l1.u_2.c;

    private Color2() {
    }

    public static long withAlpha(float alpha, long color) {
        return l1.u_2.b(alpha, color);
    }
}
