/*
 * Categories a project message can belong to, including UNKNOWN.
 */
package app.messaging;

public enum MessageType {
    INFO,
    SUCCESS,
    WARNING,
    CRITICAL,
    MAINTENANCE,
    PROMO,
    SUPPORT,
    UNKNOWN
}
