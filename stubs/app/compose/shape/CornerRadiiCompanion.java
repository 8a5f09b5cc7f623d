package app.compose.shape;

/** Stand-in for the rounded shape's companion; it carries nothing. */
public final class CornerRadiiCompanion {
    public static final CornerRadii Companion = new CornerRadii(new CornerRadius(0F), new CornerRadius(0F), new CornerRadius(0F), new CornerRadius(0F));

    private CornerRadiiCompanion() {
    }
}
