/*
 * Reminder points before expiry, each tagged with a short string code.
 */
package app.subscription;

public enum ReminderOffset {
    SEVEN_DAYS("7d"),
    THREE_DAYS("3d"),
    FINAL("final");

    public final String code;

    ReminderOffset(String code) {
        this.code = code;
    }
}
