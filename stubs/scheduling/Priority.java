package scheduling;

/** Stand-in for the log transport library's Priority under a renamed name. */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
