/*
 * Groups the resolved assets under one manifest version, together with the time of the last
 * refresh and the refresh interval in days. The constructor rejects a null version or asset list,
 * so equals and hashCode can dereference both without null cases.
 */
package app.routing;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ResolvedRoutingAssets {
    /**
     * Shared default value: an empty version string, refresh time 0, a 7-day interval and an empty
     * asset list.
     */
    public static final ResolvedRoutingAssets EMPTY =
            new ResolvedRoutingAssets("", 0L, 7, EmptyList.INSTANCE);

    public final String manifestVersion;
    public final long refreshedAtEpochMillis;
    public final int refreshIntervalDays;
    public final List assets;

    public ResolvedRoutingAssets(String manifestVersion, long refreshedAtEpochMillis, int refreshIntervalDays, List assets) {
        if (manifestVersion == null) throw new NullPointerException();
        if (assets == null) throw new NullPointerException();
        this.manifestVersion = manifestVersion;
        this.refreshedAtEpochMillis = refreshedAtEpochMillis;
        this.refreshIntervalDays = refreshIntervalDays;
        this.assets = assets;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResolvedRoutingAssets)) return false;
        ResolvedRoutingAssets that = (ResolvedRoutingAssets) other;
        if (!Intrinsics.areEqual(this.manifestVersion, that.manifestVersion)) return false;
        if (this.refreshedAtEpochMillis != that.refreshedAtEpochMillis) return false;
        if (this.refreshIntervalDays != that.refreshIntervalDays) return false;
        // Asset lists compare element by element in order, so each ResolvedRoutingAsset's own
        // equals decides the result.
        if (!Intrinsics.areEqual(this.assets, that.assets)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.manifestVersion.hashCode();
        // XORs the high and low halves of the millisecond timestamp before the cast, so both
        // halves affect the hash.
        result = result * 31 + (int) (this.refreshedAtEpochMillis ^ (this.refreshedAtEpochMillis >>> 32));
        result = result * 31 + this.refreshIntervalDays;
        result = result * 31 + this.assets.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ResolvedRoutingAssets(manifestVersion=" + this.manifestVersion + ", refreshedAtEpochMillis=" + this.refreshedAtEpochMillis +
                ", refreshIntervalDays=" + this.refreshIntervalDays + ", assets=" + this.assets + ")";
    }
}
