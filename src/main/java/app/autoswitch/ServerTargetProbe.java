/*
 * Result of probing one target: a status, an optional latency, an optional HTTP status and an
 * optional error code. The constructor takes a bitmask that can force the last two optional values
 * to null, and equality compares all five fields null-safely.
 */
package app.autoswitch;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ServerTargetProbe {
    public final ProbeTarget target;
    public final ProbeStatus status;
    public final Long latencyMillis;
    public final Integer httpStatusCode;
    public final String errorCode;

    /**
     * Only bits 8 and 0x10 of defaultsMask are read; any other bit, such as 1, 2 or 4, changes
     * nothing.
     */
    public ServerTargetProbe(ProbeTarget target, ProbeStatus status, Long latencyMillis, Integer httpStatusCode, String errorCode, int defaultsMask) {
        // Only target is null-checked; status, latency and the other values may be null.
        this.target = Objects.requireNonNull(target);
        this.status = status;
        this.latencyMillis = latencyMillis;
        // bits 8 and 0x10 of the mask leave the last two values at their null default
        this.httpStatusCode = (defaultsMask & 8) != 0 ? null : httpStatusCode;
        // For example, a mask of 0x18 nulls both values, while a mask of 8 drops only
        // httpStatusCode and keeps errorCode.
        this.errorCode = (defaultsMask & 0x10) != 0 ? null : errorCode;
    }

    /**
     * True only for SUCCESS; a null status or any other status counts as not successful.
     */
    public boolean isSuccess() {
        return this.status == ProbeStatus.SUCCESS;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ServerTargetProbe)) return false;

        ServerTargetProbe that = (ServerTargetProbe) o;

        // areEqual compares the boxed Long and Integer by value, so two separately boxed equal
        // numbers still match.
        if (!Intrinsics.areEqual(this.target, that.target)) return false;
        if (this.status != that.status) return false;
        if (!Intrinsics.areEqual(this.latencyMillis, that.latencyMillis)) return false;
        if (!Intrinsics.areEqual(this.httpStatusCode, that.httpStatusCode)) return false;

        return Intrinsics.areEqual(this.errorCode, that.errorCode);
    }

    @Override
    public int hashCode() {
        int result = this.target.hashCode();

        // The constructor does not check status for null, so a null status hashes as 0.
        result = 31 * result + (this.status == null ? 0 : this.status.hashCode());

        result = 31 * result + (this.latencyMillis == null ? 0 : this.latencyMillis.hashCode());
        result = 31 * result + (this.httpStatusCode == null ? 0 : this.httpStatusCode.hashCode());
        result = 31 * result + (this.errorCode == null ? 0 : this.errorCode.hashCode());

        return result;
    }

    @Override
    public String toString() {
        return "ServerTargetProbe(target=" + this.target + ", " +
                "status=" + this.status + ", " +
                "latencyMillis=" + this.latencyMillis + ", " +
                "httpStatusCode=" + this.httpStatusCode + ", " +
                "errorCode=" + this.errorCode + ")";
    }
}
