/*
 * Subscription states: trial, active, expired, revoked, restricted, or unknown.
 */
package app.bootstrap;

public enum SubscriptionStatus {
    TRIAL,
    ACTIVE,
    EXPIRED,
    REVOKED,
    RESTRICTED,
    UNKNOWN
}
