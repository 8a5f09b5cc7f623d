package o0;

/** Stand-in for the snapshot mutable state interface under its shortened name; runtime.SnapshotState is one. */
public interface g1_2 extends w0_2 {
}
