package app.scheduling;

import app.maintenance.MaintenanceTask;

/**
 * Finds a maintenance task by its key.
 */
public final class MaintenanceTaskLookup {
    private MaintenanceTaskLookup() {
    }

    /** The task whose key equals name, or null when none does. */
    public static MaintenanceTask fromName(String name) {
        for (MaintenanceTask task : MaintenanceTask.entries) {
            if (task.key.equals(name)) {
                return task;
            }
        }
        return null;
    }
}
