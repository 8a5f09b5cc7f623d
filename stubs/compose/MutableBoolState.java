package compose;

/** Stand-in for a Compose state (read side) under the name MutableBoolState; runtime.SnapshotState and runtime.DerivedState are ones. */
public interface MutableBoolState extends o0.h2_2 {
}
