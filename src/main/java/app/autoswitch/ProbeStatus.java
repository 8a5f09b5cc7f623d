/*
 * Outcome of one target check; ProbeTargetCheck.isSuccess accepts only SUCCESS.
 */
package app.autoswitch;

public enum ProbeStatus {
    SUCCESS, FAILED, TIMEOUT
}
