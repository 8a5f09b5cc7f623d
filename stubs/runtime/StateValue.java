package runtime;

/** Stand-in for a Compose state (read side) under the name StateValue; runtime.SnapshotState and runtime.DerivedState are ones. */
public interface StateValue extends o0.h2_2 {
}
