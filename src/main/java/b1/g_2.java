package b1;

import java.util.LinkedHashMap;
import java.util.Map;

import app.maintenance.MaintenanceDiagnosticsState;
import app.maintenance.MaintenanceTask;
import app.maintenance.MaintenanceTaskSnapshot;

/**
 * One one-argument callback whose behaviour is fixed by d; a, b and c hold what it captured. Kind 9
 * (with the diagnostics store, a maintenance task and its unique work name): the maintenance
 * diagnostics with that task recorded as scheduled under the name now, its run times, status and
 * reason kept. Kind 13 (a key command, the key input, the consumed flag): the command run on the
 * prepared selection. Kind 12 (the lazy list's placement): reads its placement invalidator.
 */
public final class g_2 implements functions.Transform {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int d;

    public g_2(Object first, Object second, Object third, int kind) {
        this.a = first;
        this.b = second;
        this.c = third;
        this.d = kind;
    }

    /** Kind 12: the lazy list's placement block (its placement invalidator, the positioned and the sticky items, whether the pass looks ahead). */
    public g_2(Object first, Object second, Object third, boolean lookingAhead) {
        this(first, second, third, 12);
    }

    @Override
    public Object h(Object argument) {
        switch (d) {
            case 9: {
                MaintenanceDiagnosticsState state = (MaintenanceDiagnosticsState) argument;
                MaintenanceTask task = (MaintenanceTask) b;
                Map tasks = new LinkedHashMap(state.tasks);
                MaintenanceTaskSnapshot previous = (MaintenanceTaskSnapshot) tasks.get(task);
                if (previous == null) {
                    previous = new MaintenanceTaskSnapshot(task, null, null, null, null, null, null);
                }
                tasks.put(task, MaintenanceTaskSnapshot.copy(previous, (String) c, System.currentTimeMillis(), null, null,
                        null, null, 8 | 16 | 32 | 64));
                return new MaintenanceDiagnosticsState(tasks);
            }
            case 13:
                // A key command run on a prepared selection: the stand-in text field runs none, so
                // it counts as not handled.
                ((z9.q_2) c).d = false;
                return j9.y_2.a;
            case 12:
                // The placement reads the invalidator, so a change of it places again; the stand-in
                // lays nothing out, so no item moves.
                ((o0.w0_2) a).getValue();
                return j9.y_2.a;
            default:
                throw new IllegalStateException("callback kind " + d);
        }
    }
}
