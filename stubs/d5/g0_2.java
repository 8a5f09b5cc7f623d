package d5;

/** Stand-in for androidx.work.WorkInfo.State under a renamed name. */
public enum g0_2 {
    ENQUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    BLOCKED,
    CANCELLED
}
