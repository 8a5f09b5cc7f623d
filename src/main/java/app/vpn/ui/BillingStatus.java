/*
 * Six states; EnumSwitchMaps maps ordinals 0 to 5 to the numbers 1 to 6.
 */
package app.vpn.ui;

public enum BillingStatus {
    Connect,
    Disconnect,
    NoNetwork,
    SubscriptionExpired,
    SubscriptionUnavailable,
    SubscriptionChecking;
}
