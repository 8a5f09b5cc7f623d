package v;

/** Stand-in for the lazy layout's nearest-items range under its shortened name: e the index it was built for, d the range (an ea.d_2). */
public class z_2 {
    public int e;
    public final runtime.SnapshotState d = new runtime.SnapshotState(new ea.d_2(0, 130, 1));
}
