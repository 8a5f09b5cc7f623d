package o0;

/** Stand-in for the recomposer's states under their shortened name, in order. */
public enum r1_2 {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
