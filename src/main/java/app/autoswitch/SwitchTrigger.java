/*
 * Values for AutoSwitchRequest.trigger, which its equals compares by identity.
 */
package app.autoswitch;

public enum SwitchTrigger {
    PERIODIC, NETWORK_CHANGED, FOREGROUND, DEGRADED
}
