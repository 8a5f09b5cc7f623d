package routing;

/**
 * Runtime status used by routing.
 */
public enum NodeHealthState {
    /**
     * UNKNOWN is what a snapshot gets when mask bit 2 is set.
     */
    UNKNOWN,
    HEALTHY,
    DEGRADED,
    DOWN,
    QUARANTINED,
}
