/*
 * Immutable acknowledgement value holding accepted and duplicate flags, an upload id, a log
 * session id and an event count. Equality, hashing and toString cover all five fields.
 */
package app.kontakt.diagnostics;

public final class FlowLogUploadAck {
    public final boolean accepted;
    public final boolean duplicate;
    public final String uploadId;
    public final String logSessionId;
    public final int eventCount;

    public FlowLogUploadAck(boolean accepted, boolean duplicate, String uploadId, String logSessionId, int eventCount) {
        this.accepted = accepted;
        this.duplicate = duplicate;
        this.uploadId = uploadId;
        this.logSessionId = logSessionId;
        this.eventCount = eventCount;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FlowLogUploadAck)) return false;
        FlowLogUploadAck that = (FlowLogUploadAck) other;
        if (this.accepted != that.accepted) return false;
        if (this.duplicate != that.duplicate) return false;
        // Both id strings are compared with equals on this side, so they are expected to be
        // non-null.
        if (!this.uploadId.equals(that.uploadId)) return false;
        if (!this.logSessionId.equals(that.logSessionId)) return false;
        return this.eventCount == that.eventCount;
    }

    public int hashCode() {
        // Uses the same times-31 scheme as the other value types, but multiplies after each add.
        // For accepted true and duplicate false, 1231 * 31 + 1237 = 39398, which is multiplied by
        // 31 again before the upload id hash is added.
        int result = this.accepted ? 1231 : 1237;
        result = (result * 31 + (this.duplicate ? 1231 : 1237)) * 31;
        result = (result + this.uploadId.hashCode()) * 31;
        result = (result + this.logSessionId.hashCode()) * 31;
        return result + this.eventCount;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FlowLogUploadAck(accepted=");
        sb.append(this.accepted);
        sb.append(", duplicate=");
        sb.append(this.duplicate);
        sb.append(", uploadId=");
        sb.append(this.uploadId);
        sb.append(", logSessionId=");
        sb.append(this.logSessionId);
        sb.append(", eventCount=");
        sb.append(this.eventCount);
        sb.append(")");
        return sb.toString();
    }
}
