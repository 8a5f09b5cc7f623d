/*
 * Server health states; merge does not blend after DOWN or UNKNOWN.
 */
package app.autoswitch;

public enum HealthStatus {
    HEALTHY,
    DEGRADED,
    DOWN,
    UNKNOWN
}
