package theme;

/** Stand-in for the material typography's composition local under the holder name TypographyLocals (the same local as l0.g1_2.a). */
public final class TypographyLocals {
    public static final app.runtime.CompositionLocal LOCAL = l0.g1_2.a;

    private TypographyLocals() {
    }
}
