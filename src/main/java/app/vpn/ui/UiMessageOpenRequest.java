/*
 * Value pair of a sequence number and a message id that may be null. equals, hashCode and toString
 * cover both fields.
 */
package app.vpn.ui;

public final class UiMessageOpenRequest {
    public final long sequence;
    public final String messageId;

    public UiMessageOpenRequest(long j, String str) {
        this.sequence = j;
        this.messageId = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiMessageOpenRequest)) {
            return false;
        }
        UiMessageOpenRequest uiMessageOpenRequest = (UiMessageOpenRequest) obj;
        // Requests with the same messageId but different sequence numbers are unequal.
        if (this.sequence != uiMessageOpenRequest.sequence) {
            return false;
        }
        return z9.j_2.a(this.messageId, uiMessageOpenRequest.messageId);
    }

    public final int hashCode() {
        long j = this.sequence;
        String str = this.messageId;
        // Hashes sequence as Long.hashCode does, multiplies by 31 and adds messageId's hash, or 0
        // when messageId is null. For example, sequence 5 with a null id gives 155.
        return ((int) ((j >>> 32) ^ j)) * 31 + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "UiMessageOpenRequest(sequence=" + this.sequence + ", messageId=" + this.messageId + ")";
    }
}
