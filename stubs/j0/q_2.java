package j0;

/**
 * Stand-in for a text field's text classifier holder under its shortened name: h the target its
 * actions act on, e the lock held while a classification is pending, g the last classification
 * (an app.kontakt.support2.o0_2, or null).
 */
public class q_2 {
    public Object h;
    public final sa.c_2 e = new sa.c_2();
    public final runtime.SnapshotState g = new runtime.SnapshotState(null);
}
