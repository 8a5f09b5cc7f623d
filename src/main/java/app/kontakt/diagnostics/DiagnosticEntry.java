/*
 * Immutable record of one diagnostic holding a code, a message, a fatal flag and a millisecond
 * timestamp. Equality, hashing and a readable toString cover all four fields.
 */
package app.kontakt.diagnostics;

import kotlin.jvm.internal.Intrinsics;

public final class DiagnosticEntry {
    public final String code;
    public final String message;
    public final boolean fatal;
    public final long timestampEpochMillis;

    public DiagnosticEntry(String code, String message, boolean fatal, long timestampEpochMillis) {
        this.code = code;
        this.message = message;
        this.fatal = fatal;
        this.timestampEpochMillis = timestampEpochMillis;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DiagnosticEntry)) {
            return false;
        }
        DiagnosticEntry that = (DiagnosticEntry) other;
        if (!Intrinsics.areEqual(this.code, that.code)) return false;
        if (!Intrinsics.areEqual(this.message, that.message)) return false;
        if (this.fatal != that.fatal) return false;
        return this.timestampEpochMillis == that.timestampEpochMillis;
    }

    public int hashCode() {
        // Hashes the fields in the same order equals compares them, multiplying by 31 between
        // steps, so equal entries always hash alike. A boolean adds 1231 or 1237, as
        // Boolean.hashCode does.
        int result = this.code.hashCode() * 31;
        result = (result + this.message.hashCode()) * 31;
        result = (result + (this.fatal ? 1231 : 1237)) * 31;
        long ts = this.timestampEpochMillis;
        // Folds the 64-bit timestamp to 32 bits as Long.hashCode does: for ts = 0x100000002, the
        // high half 1 XOR the low half 2 gives 3.
        return result + ((int) (ts ^ (ts >>> 32)));
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("DiagnosticEntry(code=");
        sb.append(this.code);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", fatal=");
        sb.append(this.fatal);
        sb.append(", timestampEpochMillis=");
        sb.append(this.timestampEpochMillis);
        sb.append(")");
        return sb.toString();
    }
}
