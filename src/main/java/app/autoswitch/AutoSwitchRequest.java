/*
 * Bundles the inputs of one auto-switch attempt into an immutable value that is compared field by
 * field. The constructor takes eight arguments and sets the ninth field, mode, itself.
 */
package app.autoswitch;

import java.util.List;
import routing.ClientConfig;
import routing.ServerCatalog;
import z9.Equality;

public final class AutoSwitchRequest {
    public final ServerCatalog catalog;
    public final ClientConfig mode;
    public final String currentServerId;
    public final HealthRegistry healthCache;
    public final ServerRankingContext context;
    public final long nowEpochMillis;
    public final SwitchTrigger trigger;
    public final List<ProbeTarget> targets;
    /**
     * May be null. hashCode then contributes 0 for it, as it does for a null currentServerId.
     */
    public final Long lastSuccessfulCurrentProbeAt;
    
    public AutoSwitchRequest(ServerCatalog catalog, String currentServerId, HealthRegistry healthCache, ServerRankingContext context, long nowEpochMillis, SwitchTrigger trigger, List<ProbeTarget> targets, Long lastSuccessfulCurrentProbeAt) {
        this.catalog = catalog;
        // mode is not a constructor argument. Every request gets ClientConfig.INSTANCE, so mode
        // never tells apart two requests built here.
        this.mode = ClientConfig.INSTANCE;
        this.currentServerId = currentServerId;
        this.healthCache = healthCache;
        this.context = context;
        this.nowEpochMillis = nowEpochMillis;
        this.trigger = trigger;
        this.targets = targets;
        this.lastSuccessfulCurrentProbeAt = lastSuccessfulCurrentProbeAt;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AutoSwitchRequest)) return false;
        AutoSwitchRequest o = (AutoSwitchRequest) other;
        if (!Equality.areEqual(this.catalog, o.catalog)) return false;
        if (!Equality.areEqual(this.mode, o.mode)) return false;
        if (!Equality.areEqual(this.currentServerId, o.currentServerId)) return false;
        if (!Equality.areEqual(this.healthCache, o.healthCache)) return false;
        if (!Equality.areEqual(this.context, o.context)) return false;
        if (this.nowEpochMillis != o.nowEpochMillis) return false;
        // trigger is an enum, so an identity comparison is enough.
        if (this.trigger != o.trigger) return false;
        if (!Equality.areEqual(this.targets, o.targets)) return false;
        return Equality.areEqual(this.lastSuccessfulCurrentProbeAt, o.lastSuccessfulCurrentProbeAt);
    }
    
    @Override
    public int hashCode() {
        // Combines the fields in declaration order with the usual multiplier of 31. catalog,
        // healthCache, context, trigger and targets are dereferenced, so they must be non-null;
        // currentServerId and lastSuccessfulCurrentProbeAt fall back to 0.
        int result;
        result = this.catalog.hashCode();
        // mode is always ClientConfig.INSTANCE, whose hash is fixed
        result = (31 * result) + -357128979;
        result = (31 * result) + (this.currentServerId == null ? 0 : this.currentServerId.hashCode());
        result = (31 * result) + this.healthCache.hashCode();
        result = (31 * result) + this.context.hashCode();
        // Folds the high 32 bits into the low ones, as Long.hashCode does. For nowEpochMillis =
        // 4294967297 (2^32 + 1), the XOR with 1 gives 4294967296, which truncates to 0.
        result = (31 * result) + (int) (this.nowEpochMillis ^ (this.nowEpochMillis >>> 32));
        result = (31 * result) + this.trigger.hashCode();
        result = (31 * result) + this.targets.hashCode();
        result = (31 * result) + (this.lastSuccessfulCurrentProbeAt == null ? 0 : this.lastSuccessfulCurrentProbeAt.hashCode());
        return result;
    }
    
    @Override
    public String toString() {
        // Prints the label AutoServerSwitchAttemptRequest rather than the class name, so log
        // searches must use that label.
        return "AutoServerSwitchAttemptRequest(catalog=" + this.catalog + ", mode=" + this.mode + ", currentServerId=" + this.currentServerId + ", healthCache=" + this.healthCache + ", context=" + this.context + ", nowEpochMillis=" + this.nowEpochMillis + ", trigger=" + this.trigger + ", targets=" + this.targets + ", lastSuccessfulCurrentProbeAt=" + this.lastSuccessfulCurrentProbeAt + ')';
    }
}
