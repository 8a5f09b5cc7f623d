package work;

/** Stand-in for the work library's WorkInfo.State under a renamed name. */
public enum WorkState {
    ENQUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    BLOCKED,
    CANCELLED
}
