package ma;

/** Stand-in for a conflated signal channel under its shortened name: w sends (a later signal replaces one not taken yet), poll takes. */
public class t_2 {
    private final java.util.concurrent.atomic.AtomicReference<Object> pending = new java.util.concurrent.atomic.AtomicReference<>();

    public Object w(Object element) {
        pending.set(element);
        return element;
    }

    public Object poll() {
        return pending.getAndSet(null);
    }
}
