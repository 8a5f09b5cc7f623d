/*
 * Lists the five states an access-key check can report.
 */
package app.vpn.ui;

public enum AccessKeyStatus {
    Empty,
    Checking,
    Active,
    Expired,
    Error
}
