/*
 * Five states, Idle through Failed, with no fields or behavior.
 */
package app.vpn.ui;

public enum StartupState {
    Idle,
    Starting,
    Ready,
    NotAvailable,
    Failed,
    ;

    StartupState() {
    }
}
