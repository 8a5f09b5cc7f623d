package state;

import app.maintenance.MaintenanceDiagnosticsState;
import app.maintenance.MaintenanceTask;
import app.maintenance.MaintenanceTaskSnapshot;

/**
 * One-argument callbacks over a captured object, picked by kind. 3 gives a maintenance task's line
 * of the diagnostics report from the captured maintenance state: its key, last status and reason.
 */
public final class StateMapper implements functions.Transform {
    public final int kind;
    public final Object captured;

    public StateMapper(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object value) {
        MaintenanceTask task = (MaintenanceTask) value;
        MaintenanceTaskSnapshot snapshot = (MaintenanceTaskSnapshot) ((MaintenanceDiagnosticsState) captured).tasks.get(task);
        if (snapshot == null || snapshot.lastStatus == null) {
            return task.key + "=never";
        }
        return task.key + "=" + snapshot.lastStatus.name().toLowerCase(java.util.Locale.ROOT)
                + (snapshot.lastReason == null ? "" : "(" + snapshot.lastReason + ")");
    }
}
