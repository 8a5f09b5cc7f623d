/*
 * Holds seven named status constants with no fields or methods of their own.
 */
package app.vpn.ui;

public enum DiagnosticStatus {
    Idle,
    Preparing,
    Uploading,
    Sent,
    Cooldown,
    Empty,
    Failed
}
