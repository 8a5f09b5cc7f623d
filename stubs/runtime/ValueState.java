package runtime;

/** Stand-in for a Compose state (read side) under the name ValueState; runtime.SnapshotState and runtime.DerivedState are ones. */
public interface ValueState extends o0.h2_2 {
}
