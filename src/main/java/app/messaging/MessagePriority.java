/*
 * Priority levels a project message can carry, including UNKNOWN.
 */
package app.messaging;

public enum MessagePriority {
    LOW,
    NORMAL,
    HIGH,
    URGENT,
    UNKNOWN
}
