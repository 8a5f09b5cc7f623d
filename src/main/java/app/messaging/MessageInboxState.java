/*
 * Wraps the inbox item list as a value whose equality and hash come entirely from that list.
 */
package app.messaging;

import java.util.ArrayList;

/**
 * Snapshot of the message inbox; each item carries its own {@code read} flag.
 */
public final class MessageInboxState {
    public final ArrayList items;

    public MessageInboxState(ArrayList items) {
        // The list is stored as given, so later changes to it show up in this state's equals and
        // hashCode.
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof MessageInboxState) && this.items.equals(((MessageInboxState) other).items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "MessageInboxState(items=" + this.items + ')';
    }
}
