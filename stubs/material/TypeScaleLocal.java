package material;

/** Stand-in for the material typography's composition local under the holder name TypeScaleLocal (the same local as l0.g1_2.a). */
public final class TypeScaleLocal {
    public static final app.runtime.CompositionLocal local = l0.g1_2.a;

    private TypeScaleLocal() {
    }
}
