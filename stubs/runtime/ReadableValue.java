package runtime;

/** Stand-in for a Compose state (read side) under the name ReadableValue; runtime.SnapshotState and runtime.DerivedState are ones. */
public interface ReadableValue extends o0.h2_2 {
}
