/*
 * Two states, Available and NoNetwork, with no fields or behavior.
 */
package app.vpn.ui;

public enum ConnectivityState {
    Available,
    NoNetwork,
    ;

    ConnectivityState() {
    }
}
