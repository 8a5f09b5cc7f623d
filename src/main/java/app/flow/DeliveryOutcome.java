/*
 * Names three delivery outcomes: completed, rejected and timed out.
 */
package app.flow;

public enum DeliveryOutcome {
    COMPLETED,
    REJECTED,
    TIMED_OUT
}
