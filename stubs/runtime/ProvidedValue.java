package runtime;

/** Stand-in for a provided value: a composition local paired with the value it takes below a provider. */
public class ProvidedValue {
    public final CompositionLocal local;
    public final Object value;

    public ProvidedValue(CompositionLocal local, Object value) {
        this.local = local;
        this.value = value;
    }
}
