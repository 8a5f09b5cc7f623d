package app.maintenance;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The periodic maintenance jobs. key names a task in the worker's input data and in the stored
 * diagnostics.
 */
public enum MaintenanceTask {
    ALLOCATION_PROBE("allocation_probe"),
    BOOTSTRAP_REFRESH("bootstrap_refresh"),
    ROUTING_ASSET_REFRESH("routing_asset_refresh"),
    GEO_ASSET_REFRESH("geo_asset_refresh"),
    LOG_POLICY_SYNC("log_policy_sync"),
    LOG_UPLOAD("log_upload");

    /** All tasks in declaration order. */
    public static final List<MaintenanceTask> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String key;

    MaintenanceTask(String key) {
        this.key = key;
    }
}
