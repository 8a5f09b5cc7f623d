package app.theme;

/** Stand-in for the material typography's composition local under the holder name TypographyHolder (the same local as l0.g1_2.a). */
public final class TypographyHolder {
    public static final app.runtime.CompositionLocal LOCAL = l0.g1_2.a;
    public static final app.runtime.CompositionLocal local = l0.g1_2.a;
    public static final app.runtime.CompositionLocal localTypography = l0.g1_2.a;
    public static final app.runtime.CompositionLocal LocalTypography = l0.g1_2.a;

    private TypographyHolder() {
    }

    public static final app.runtime.CompositionLocal INSTANCE = l0.g1_2.a;
}
