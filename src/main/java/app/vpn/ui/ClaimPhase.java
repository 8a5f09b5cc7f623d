/*
 * Lists the six claim states: idle, two preview states, claiming, completed and failed.
 */
package app.vpn.ui;

public enum ClaimPhase {
    Idle,
    Previewing,
    PreviewReady,
    Claiming,
    Completed,
    Failed
}
