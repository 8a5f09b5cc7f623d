package runtime;

/** Stand-in for a Compose state (read side) under the name ReadableState; o0.w0_2 and runtime.DerivedState are ones. */
public interface ReadableState {
    Object getValue();
}
