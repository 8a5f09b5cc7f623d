package state;

/** Stand-in for a Compose state (read side) under the name ObservableState; o0.w0_2 and runtime.DerivedState are ones. */
public interface ObservableState {
    Object getValue();
}
