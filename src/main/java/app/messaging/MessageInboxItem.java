/*
 * Pairs one project message with whether it has been read, as a value type compared on both
 * fields.
 */
package app.messaging;

public final class MessageInboxItem {
    public final ProjectMessage message;
    public final boolean read;

    public MessageInboxItem(ProjectMessage message, boolean read) {
        this.message = message;
        this.read = read;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageInboxItem)) {
            return false;
        }
        MessageInboxItem messageInboxItem = (MessageInboxItem) other;
        if (!this.message.equals(messageInboxItem.message)) {
            return false;
        }
        return this.read == messageInboxItem.read;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the hash codes Boolean.hashCode gives for true and false, so the
        // result matches combining the two fields in order with factor 31.
        return (this.message.hashCode() * 31) + (this.read ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "MessageInboxItem(message=" + this.message + ", read=" + this.read + ')';
    }
}
