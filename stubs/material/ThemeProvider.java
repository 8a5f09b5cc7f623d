package material;

/** Stand-in for the material theme composable: the content runs with the colour scheme and typography provided. */
public final class ThemeProvider {
    private ThemeProvider() {
    }

    public static void provide(ThemeColors colors, Object shapes, Object typography, Object content, runtime.ComposerEngine composer, int changed) {
        composer.startProviders(new Object[]{ThemeColorsHolder.LOCAL.provides(colors), ((runtime.CompositionLocal) l0.g1_2.a).provides(typography)});
        runtime.Lambdas.content(content, composer, null);
        composer.endProviders();
    }
}
