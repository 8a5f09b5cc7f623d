package app.view;

/** Stand-in for the window's info (WindowInfoImpl) under its shortened name: a whether the window has focus. */
public class v1_2 implements q2_2 {
    public final runtime.SnapshotState a;

    public v1_2(boolean focused) {
        this.a = new runtime.SnapshotState(focused);
    }
}
