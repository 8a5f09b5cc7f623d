package app.view;

/** Stand-in for the window info under its shortened name: a is whether the window has focus (the stand-in's has). */
public class v1_2 implements q2_2 {
    public final runtime.SnapshotState a = new runtime.SnapshotState(Boolean.TRUE);
}
