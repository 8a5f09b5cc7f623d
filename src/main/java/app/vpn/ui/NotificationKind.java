package app.vpn.ui;

/**
 * Declaration order fixes each ordinal, so reordering changes ordinal() values.
 */
public enum NotificationKind {
    Info,
    Success,
    Warning,
    Critical,
    Maintenance,
    Promo,
    Support
}
