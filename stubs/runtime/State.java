package runtime;

/** Stand-in for a Compose state (read side) under the name State; o0.w0_2 and runtime.DerivedState are ones. */
public interface State {
    Object getValue();
}
