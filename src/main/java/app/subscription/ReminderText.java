/*
 * Immutable title and body of one reminder notification, with value equality over both fields.
 */
package app.subscription;

import d5.StringTemplates;

public final class ReminderText {
    public final String body;
    public final String title;

    public ReminderText(String title, String body) {
        this.title = title;
        this.body = body;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once; otherwise the other object must be a ReminderText
        // with an equal title and body.
        if (this != obj) {
            if (!(obj instanceof ReminderText)) {
                return false;
            }
            ReminderText reminderText = (ReminderText) obj;
            if (!this.title.equals(reminderText.title) || !this.body.equals(reminderText.body)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Title hash times 31 plus body hash, which keeps it consistent with equals.
        return this.body.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringTemplates.concat("ReminderText(title=", this.title, ", body=", this.body, ")");
    }
}
