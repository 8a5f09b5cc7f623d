package j9;

/** Stand-in for Kotlin's synchronized lazy (lazy { }) under its shortened name: the initializer runs once, on the first getValue. */
public class n_2 {
    private y9.a_2 initializer;
    private Object value;

    public n_2(y9.a_2 initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.b();
            initializer = null;
        }
        return value;
    }
}
