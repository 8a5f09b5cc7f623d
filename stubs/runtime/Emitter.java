package runtime;

/** Stand-in for a value sink under a renamed name. */
public interface Emitter {
    void emit(Object value);
}
