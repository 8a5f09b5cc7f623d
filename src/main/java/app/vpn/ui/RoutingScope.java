/*
 * Enum of the two routing scopes, Applications and Sites.
 */
package app.vpn.ui;

public enum RoutingScope {
    Applications,
    Sites
}
