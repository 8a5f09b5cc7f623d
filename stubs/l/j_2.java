package l;

/** Stand-in for an animatable value under its shortened name: e the current value (a Float). */
public class j_2 {
    public final runtime.SnapshotState e = new runtime.SnapshotState(0f);
}
