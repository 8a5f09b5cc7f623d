package runtime;

/** Stand-in for a Compose mutable state under the name MutableState; runtime.SnapshotState is one. */
public interface MutableState extends o0.w0_2 {
}
