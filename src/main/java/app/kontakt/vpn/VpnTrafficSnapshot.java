/*
 * Immutable sample of received and sent byte counts, with its epoch-millisecond time and a source
 * label. Equality needs all four fields to match, and the hash mixes them in the same order.
 */
package app.kontakt.vpn;

import d5.StringTemplates;

public final class VpnTrafficSnapshot {
    public final long rxBytes;
    public final long txBytes;
    public final long timestampEpochMillis;
    public final String source;

    public VpnTrafficSnapshot(long rxBytes, long txBytes, long timestampEpochMillis, String source) {
        this.rxBytes = rxBytes;
        this.txBytes = txBytes;
        this.timestampEpochMillis = timestampEpochMillis;
        this.source = source;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VpnTrafficSnapshot)) {
            return false;
        }
        VpnTrafficSnapshot other = (VpnTrafficSnapshot) obj;
        // The source comparison calls equals on this object's source, so it relies on that field
        // being non-null.
        return this.rxBytes == other.rxBytes && this.txBytes == other.txBytes && this.timestampEpochMillis == other.timestampEpochMillis && this.source.equals(other.source);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Each long folds to an int as high 32 bits XOR low 32 bits, like Long.hashCode, and the
        // parts chain with 31. For rx=1, tx=0 and timestamp=0 this gives 31, then 961, then 29791,
        // plus source.hashCode().
        long rx = this.rxBytes;
        long tx = this.txBytes;
        long timestamp = this.timestampEpochMillis;
        return this.source.hashCode() + (((((((int) (rx ^ (rx >>> 32))) * 31) + ((int) (tx ^ (tx >>> 32)))) * 31) + ((int) (timestamp ^ (timestamp >>> 32)))) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("VpnTrafficSnapshot(rxBytes=");
        sb.append(this.rxBytes);
        sb.append(", txBytes=");
        sb.append(this.txBytes);
        sb.append(", timestampEpochMillis=");
        sb.append(this.timestampEpochMillis);
        sb.append(", source=");
        return StringTemplates.finish(sb, this.source, ")");
    }
}
