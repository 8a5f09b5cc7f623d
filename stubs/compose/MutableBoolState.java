package compose;

/** Stand-in for a Compose state (read side) under the name MutableBoolState; o0.w0_2 and runtime.DerivedState are ones. */
public interface MutableBoolState {
    Object getValue();
}
