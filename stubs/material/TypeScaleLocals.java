package material;

/** Stand-in for the material typography's composition local under the holder name TypeScaleLocals (the same local as l0.g1_2.a). */
public final class TypeScaleLocals {
    public static final app.runtime.CompositionLocal localTypeScale = l0.g1_2.a;

    private TypeScaleLocals() {
    }
}
