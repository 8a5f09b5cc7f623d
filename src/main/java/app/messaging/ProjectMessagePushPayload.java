/*
 * Wraps a message id taken from a push, accepting it only if MessageIdValidator.INSTANCE.isValid
 * approves it, and compares, hashes and prints by that id alone.
 */
package app.messaging;

import androidx.lifecycle.x0_2;

import k.g0_2;

public final class ProjectMessagePushPayload {
    public final String messageId;

    public ProjectMessagePushPayload(String messageId) {
        this.messageId = messageId;
        // The field is assigned before validation, but a rejected id never yields a usable object
        // because the constructor throws.
        if (!MessageIdValidator.INSTANCE.isValid(messageId)) {
            x0_2.j("Message id is invalid");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ProjectMessagePushPayload) && this.messageId.equals(((ProjectMessagePushPayload) other).messageId);
    }

    @Override
    public final int hashCode() {
        return this.messageId.hashCode();
    }

    @Override
    public final String toString() {
        return g0_2.B("ProjectMessagePushPayload(messageId=", this.messageId, ")");
    }
}
