package runtime;

/** Stand-in for a recomposer's phases under a renamed name. */
public enum Phase {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
