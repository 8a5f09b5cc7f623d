/*
 * The four causes a HoldDecision can give in its reason field.
 */
package app.autoswitch;

public enum HoldReason {
    AUTO_DISABLED,
    CURRENT_HEALTHY,
    NO_CANDIDATE,
    SWITCH_GUARD;

    HoldReason() {

    }
}
