/*
 * Five connection phases: Off, Connecting, On, Updating and Disconnecting.
 */
package app.vpn.ui;

public enum VpnConnectionState {
    Off,
    Connecting,
    On,
    Updating,
    Disconnecting;

    VpnConnectionState() {
    }
}
