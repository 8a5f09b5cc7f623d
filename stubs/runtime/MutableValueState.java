package runtime;

/** Stand-in for a Compose mutable state under the name MutableValueState; o0.w0_2 (and so runtime.SnapshotState) is one. */
public interface MutableValueState extends MutableValue {
}
