package runtime;

/** Stand-in for a Compose state (read side) under the name State; runtime.SnapshotState and runtime.DerivedState are ones. */
public interface State extends o0.h2_2 {
}
