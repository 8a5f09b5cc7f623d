package androidx.lifecycle;

/** Stand-in for the lifecycle states (Lifecycle.State) under their shortened name, lowest first. */
public enum o_2 {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
