package j9;

/** Stand-in for kotlin.Lazy under a renamed name: the initializer runs on the first getValue. */
public final class g_2 {
    private kotlin.jvm.functions.Function0 initializer;
    private Object value;

    public g_2(kotlin.jvm.functions.Function0 initializer) {
        this.initializer = initializer;
    }

    public Object getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}
