package functions;

/** Stand-in for Kotlin's () -> T under a renamed name. */
public interface ValueSource {
    Object get();
}
