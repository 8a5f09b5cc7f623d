package material;

/** Stand-in for the colour scheme's composition local (its default is a scheme of transparent colours). */
public final class ThemeColorsHolder {
    public static final runtime.StaticLocal LOCAL = new runtime.StaticLocal(() -> new ThemeColors(new long[48]));

    private ThemeColorsHolder() {
    }
}
