/*
 * Holds one server's probe result: status, protocol, two check flags, optional latency, three
 * rates, target results, check time and optional error code. The main constructor validates the
 * id, the latency and the rates, so every instance passed its checks. The short constructor makes
 * a report with no measurements. copy$default derives a new report under a bit mask, which
 * HealthRegistry.merge uses to store smoothed values. equals, hashCode and toString cover all
 * thirteen fields.
 */
package app.autoswitch;

import app.bootstrap.NodeProtocol;
import androidx.lifecycle.x0_2;
import collections.EmptyList;
import java.util.List;
import util.Equality;
import text.StringUtils;
import util.AnalyticsTracker;

public final class HealthReport {
    public final String serverId;

    public final HealthStatus status;
    public final NodeProtocol protocol;
    public final boolean protocolHandshakeOk;
    public final boolean httpRequestOk;

    /**
     * Null means no latency was measured; the short constructor leaves it null.
     */
    public final Long latencyMillis;
    /**
     * This and the two rates below must lie in 0..1 inclusive.
     */
    public final double successRate;
    public final double timeoutRate;
    public final double packetLossRate;
    public final boolean canReachBlockedTargets;
    public final List targetResults;
    public final long checkedAtEpochMillis;

    /**
     * May be null; equals, hashCode and toString each handle null.
     */
    public final String errorCode;

    public HealthReport(String serverId, HealthStatus status, NodeProtocol protocol, boolean protocolHandshakeOk, boolean httpRequestOk, Long latencyMillis, double successRate, double timeoutRate, double packetLossRate, boolean canReachBlockedTargets, List targetResults, long checkedAtEpochMillis, String errorCode) {
        this.serverId = serverId;
        this.status = status;
        this.protocol = protocol;
        this.protocolHandshakeOk = protocolHandshakeOk;
        this.httpRequestOk = httpRequestOk;
        this.latencyMillis = latencyMillis;
        this.successRate = successRate;
        this.timeoutRate = timeoutRate;
        this.packetLossRate = packetLossRate;
        this.canReachBlockedTargets = canReachBlockedTargets;
        this.targetResults = targetResults;
        this.checkedAtEpochMillis = checkedAtEpochMillis;
        this.errorCode = errorCode;
        // Checks run after assignment and any failure ends construction. A NaN rate also fails,
        // because every comparison with NaN is false.
        if (StringUtils.isBlank(serverId)) {
            x0_2.j("Server id must not be blank");
            throw null;
        }
        // A null latency passes; only a present negative value is refused.
        if (latencyMillis != null && latencyMillis.longValue() < 0) {
            x0_2.j("Latency must be non-negative");
            throw null;
        }
        if (!(0.0d <= successRate && successRate <= 1.0d)) {
            x0_2.j("successRate must be in 0..1");
            throw null;
        }
        if (!(0.0d <= timeoutRate && timeoutRate <= 1.0d)) {
            x0_2.j("timeoutRate must be in 0..1");
            throw null;
        }
        if (!(0.0d <= packetLossRate && packetLossRate <= 1.0d)) {
            x0_2.j("packetLossRate must be in 0..1");
            throw null;
        }
    }

    /**
     * Both checks are false, latency is null, the rates are zero, blocked targets are unreachable
     * and the target list is empty. Mask bit 4096 discards errorCode, so mask 4096 stores null
     * whatever is passed.
     */
    public HealthReport(String serverId, HealthStatus status, NodeProtocol protocol, long checkedAtEpochMillis, String errorCode, int mask) {
        this(serverId, status, protocol, false, false, null, 0.0d, 0.0d, 0.0d, false, EmptyList.INSTANCE, checkedAtEpochMillis, (mask & 4096) != 0 ? null : errorCode);
    }

    // A set bit in the mask keeps the existing value, a clear bit takes the given one.
    public static HealthReport copy$default(HealthReport healthReport, Long latencyMillis, double successRate, double timeoutRate, double packetLossRate, int mask) {
        // Id, protocol, blocked-target flag, target list, check time and error code always come
        // from the source, and successRate always comes from the argument. merge's mask 7711 has
        // bits 2, 8 and 16 set, so status and both flags are kept. Its bits 32, 128 and 256 are
        // clear, so latency, timeout and loss take the blended arguments. The result is checked
        // again by the constructor.
        String serverId = healthReport.serverId;
        // With bit 2 clear the status becomes HEALTHY; no status argument exists.
        HealthStatus status = (mask & 2) != 0 ? healthReport.status : HealthStatus.HEALTHY;
        NodeProtocol protocol = healthReport.protocol;
        // With bit 8 or bit 16 clear, that flag becomes true.
        boolean handshakeOk = (mask & 8) != 0 ? healthReport.protocolHandshakeOk : true;
        boolean requestOk = (mask & 16) != 0 ? healthReport.httpRequestOk : true;
        Long latency = (mask & 32) != 0 ? healthReport.latencyMillis : latencyMillis;
        double timeout = (mask & 128) != 0 ? healthReport.timeoutRate : timeoutRate;
        double packetLoss = (mask & 256) != 0 ? healthReport.packetLossRate : packetLossRate;
        return new HealthReport(serverId, status, protocol, handshakeOk, requestOk, latency, successRate, timeout, packetLoss, healthReport.canReachBlockedTargets, healthReport.targetResults, healthReport.checkedAtEpochMillis, healthReport.errorCode);
    }

    /**
     * Doubles are compared with Double.compare, so 0.0 and -0.0 differ. This matches the
     * doubleToLongBits values that hashCode uses.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HealthReport)) {
            return false;
        }
        HealthReport other = (HealthReport) obj;
        if (!Equality.areEqual(this.serverId, other.serverId)) {
            return false;
        }
        if (this.status != other.status) {
            return false;
        }
        if (this.protocol != other.protocol) {
            return false;
        }
        if (this.protocolHandshakeOk != other.protocolHandshakeOk) {
            return false;
        }
        if (this.httpRequestOk != other.httpRequestOk) {
            return false;
        }
        if (!Equality.areEqual(this.latencyMillis, other.latencyMillis)) {
            return false;
        }
        if (Double.compare(this.successRate, other.successRate) != 0) {
            return false;
        }
        if (Double.compare(this.timeoutRate, other.timeoutRate) != 0) {
            return false;
        }
        if (Double.compare(this.packetLossRate, other.packetLossRate) != 0) {
            return false;
        }
        if (this.canReachBlockedTargets != other.canReachBlockedTargets) {
            return false;
        }
        if (!Equality.areEqual(this.targetResults, other.targetResults)) {
            return false;
        }
        if (this.checkedAtEpochMillis != other.checkedAtEpochMillis) {
            return false;
        }
        if (!Equality.areEqual(this.errorCode, other.errorCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // Each field is appended in declaration order, and a null latency or error code prints as
        // null.
        StringBuilder sb = new StringBuilder("ServerHealth(serverId=");
        sb.append(this.serverId);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", protocol=");
        sb.append(this.protocol);
        sb.append(", protocolHandshakeOk=");
        sb.append(this.protocolHandshakeOk);
        sb.append(", httpRequestOk=");
        sb.append(this.httpRequestOk);
        sb.append(", latencyMillis=");
        sb.append(this.latencyMillis);
        sb.append(", successRate=");
        sb.append(this.successRate);
        sb.append(", timeoutRate=");
        sb.append(this.timeoutRate);
        sb.append(", packetLossRate=");
        sb.append(this.packetLossRate);
        sb.append(", canReachBlockedTargets=");
        sb.append(this.canReachBlockedTargets);
        sb.append(", targetResults=");
        sb.append(this.targetResults);
        sb.append(", checkedAtEpochMillis=");
        sb.append(this.checkedAtEpochMillis);
        sb.append(", errorCode=");
        sb.append(this.errorCode);
        sb.append(')');
        return sb.toString();
    }

    public final int hashCode() {
        // Fields are folded in equals order with multiplier 31. Booleans add 1231 or 1237, and a
        // null latency or error code adds 0. status and protocol are dereferenced, so they must be
        // non-null.
        int serverHash = this.serverId.hashCode() * 31;
        int statusHash = (this.status.hashCode() + serverHash) * 31;
        int flagsHash = (((this.protocol.hashCode() + statusHash) * 31 + (this.protocolHandshakeOk ? 1231 : 1237)) * 31 + (this.httpRequestOk ? 1231 : 1237)) * 31;
        Long latency = this.latencyMillis;
        int latencyHash = (flagsHash + (latency == null ? 0 : latency.hashCode())) * 31;
        // Each double and the long check time fold their 64 bits by XOR of the high and low
        // halves. For 0.5 the bits 0x3FE0000000000000 give 0x3FE00000.
        long successBits = Double.doubleToLongBits(this.successRate);
        long timeoutBits = Double.doubleToLongBits(this.timeoutRate);
        long lossBits = Double.doubleToLongBits(this.packetLossRate);
        int ratesHash = ((((latencyHash + (int) (successBits ^ (successBits >>> 32))) * 31
                + (int) (timeoutBits ^ (timeoutBits >>> 32))) * 31
                + (int) (lossBits ^ (lossBits >>> 32))) * 31 + (this.canReachBlockedTargets ? 1231 : 1237)) * 31;
        int targetsHash = AnalyticsTracker.combineHash(this.targetResults, ratesHash, 31);
        long checkedAt = this.checkedAtEpochMillis;
        String error = this.errorCode;
        return (targetsHash + (int) (checkedAt ^ (checkedAt >>> 32))) * 31 + (error != null ? error.hashCode() : 0);
    }
}
