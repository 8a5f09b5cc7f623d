package p8;

/**
 * Stand-in for a Java preferences data store under its shortened name: b the per-thread flag of an
 * edit in progress, c the store (a updates its data with a transform, b its data holder).
 */
public class c_2 {
    public final ThreadLocal<Boolean> b = new ThreadLocal<>();
    public final Store c = new Store();

    /** The store: b holds the data, a replaces it with what a transform makes of it. */
    public static final class Store {
        public final u3.f_2 b = new u3.f_2();

        public Object a(Object transform) {
            Object updated = ((kotlin.jvm.functions.Function1) transform).invoke(b.current.getValue());
            b.current.setValue(updated);
            return updated;
        }
    }
}
