package app.remote;

import app.maintenance.MaintenanceTaskSnapshot;
import app.policy.NodeHealthRecord;

/**
 * The sort key of a stored diagnostics record, so that they are written in a stable order: kind 0
 * takes a node health record's allocation node id, kind 1 a maintenance task snapshot's task key.
 */
public final class OrderKeySelector implements functions.Transform {
    public final int kind;

    public OrderKeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            return ((NodeHealthRecord) value).descriptor.allocationNodeId;
        }
        return ((MaintenanceTaskSnapshot) value).task.key;
    }
}
