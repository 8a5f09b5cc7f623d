package app.policy;

/**
 * Outcome of the last probe of an allocated node. Declaration order fixes ordinal(), which the
 * retry policy reads: SUCCESS resets the failure count, FAILED and TIMEOUT add a failure, SKIPPED
 * and UNKNOWN keep it.
 */
public enum ProbeStatus {
    SUCCESS,
    FAILED,
    TIMEOUT,
    SKIPPED,
    UNKNOWN
}
