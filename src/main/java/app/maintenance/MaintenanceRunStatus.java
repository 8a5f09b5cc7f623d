package app.maintenance;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Outcome of a maintenance task's last run, stored by name in the diagnostics.
 */
public enum MaintenanceRunStatus {
    SCHEDULED,
    RUNNING,
    SUCCEEDED,
    FAILED;

    /** All statuses in declaration order. */
    public static final List<MaintenanceRunStatus> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));
}
