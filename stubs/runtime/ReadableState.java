package runtime;

/** Stand-in for a Compose state (read side) under the name ReadableState; runtime.SnapshotState and runtime.DerivedState are ones. */
public interface ReadableState extends o0.h2_2 {
}
