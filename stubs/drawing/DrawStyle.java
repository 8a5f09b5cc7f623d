package drawing;

/** Stand-in for Compose's draw styles under a renamed name: FILL is n1.Fill. */
public final class DrawStyle {
    public static final n1.Fill FILL = n1.Fill.INSTANCE;

    private DrawStyle() {
    }
}
