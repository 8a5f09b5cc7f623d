package runtime;

/** Stand-in for a Compose mutable state under the name MutableValue; runtime.SnapshotState is one. */
public interface MutableValue extends o0.w0_2 {
}
