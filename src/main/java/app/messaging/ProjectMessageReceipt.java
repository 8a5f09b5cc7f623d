package app.messaging;

import androidx.lifecycle.x0_2;

import ha.m_2;

public final class ProjectMessageReceipt {
    public final String messageId;
    public final ReceiptEvent event;

    public ProjectMessageReceipt(String messageId, ReceiptEvent event) {
        this.messageId = messageId;
        this.event = event;
        // If x0_2.j returns, throw null still aborts construction with a NullPointerException.
        if (m_2.s0(messageId)) {
            x0_2.j("Receipt message id must not be blank");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Both message id and event count, so DELIVERED and OPENED receipts for one message stay
        // distinct.
        return (other instanceof ProjectMessageReceipt) && z9.j_2.a(this.messageId, ((ProjectMessageReceipt) other).messageId) && this.event == ((ProjectMessageReceipt) other).event;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.messageId.hashCode() * 31;
        return (this.event.hashCode() + iHashCode) * 31;
    }

    @Override
    public final String toString() {
        return "ProjectMessageReceipt(messageId=" + this.messageId + ", event=" + this.event + ", observedAtIso=" + ((String) null) + ')';
    }

    /** The receipt status as the API names it: "delivered" or "opened". */
    public final String getStatus() {
        return this.event.name().toLowerCase(java.util.Locale.ROOT);
    }

    /** The server's row id of the message on this device; receipts made on the device carry none. */
    public final Long getDeviceDbId() {
        return null;
    }
}
