package o0;

/**
 * Stand-in for the recomposer under its shortened name, with the parts its snapshot-change
 * callback uses: c the lock, u the state, h the state objects changed since the last pass, and the
 * continuation of its work loop waiting for work (resumed by whoever D hands it to).
 */
public class u1_2 {
    public final Object c = new Object();
    public final kotlinx.coroutines.flow.MutableStateFlow u = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(r1_2.Inactive);
    public final i.l0_2 h = new i.l0_2();
    public ka.j_2 workContinuation;

    /** With changes to apply, the state becomes PendingWork and the waiting work loop is handed out to be resumed. */
    public ka.j_2 D() {
        if (h.size > 0 && ((r1_2) u.getValue()).compareTo(r1_2.Idle) >= 0) {
            u.setValue(r1_2.PendingWork);
            ka.j_2 waiting = workContinuation;
            workContinuation = null;
            return waiting;
        }
        return null;
    }
}
