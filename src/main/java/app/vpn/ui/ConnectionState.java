/*
 * Lists the connection phases in a fixed order, from Disconnected through Failed.
 */
package app.vpn.ui;

public enum ConnectionState {
    Disconnected,
    Connecting,
    Connected,
    UpdatingRoute,
    Disconnecting,
    Failed
}
