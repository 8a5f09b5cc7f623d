/*
 * The four reasons a BlockedSwitch can give for refusing a switch.
 */
package app.autoswitch;

public enum SwitchBlockReason {
    CURRENT_HEALTHY,
    MIN_INTERVAL,
    SWITCH_WINDOW_LIMIT,
    INSUFFICIENT_CANDIDATE_ADVANTAGE;

    SwitchBlockReason() {

    }
}
