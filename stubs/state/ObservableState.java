package state;

/** Stand-in for a Compose state (read side) under the name ObservableState; runtime.SnapshotState and runtime.DerivedState are ones. */
public interface ObservableState extends o0.h2_2 {
}
