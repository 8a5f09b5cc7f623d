package runtime;

/** Stand-in for a Compose mutable state under the name MutableBoolState; runtime.SnapshotState is one. */
public interface MutableBoolState extends o0.w0_2 {
}
