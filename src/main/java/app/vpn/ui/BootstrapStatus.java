/*
 * Status values a FirstRunBootstrapStep can hold; new steps start at Waiting.
 */
package app.vpn.ui;

public enum BootstrapStatus {
    Waiting,
    Running,
    Retrying,
    Complete,
    Failed,
}
