/*
 * Immutable bundle of the inputs for one automatic server choice: the catalog, the client mode,
 * the server in use, health data, the ranking context and the time of the request. The constructor
 * null-checks every reference field except currentServerId, so equals, hashCode and toString can
 * dereference the others freely.
 */
package app.autoswitch;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import routing.ClientConfig;
import routing.ServerCatalog;

public final class AutoServerSelectionRequest {
    public final ServerCatalog catalog;
    public final ClientConfig mode;
    public final String currentServerId;
    public final HealthRegistry healthCache;
    public final ServerRankingContext context;
    public final long nowEpochMillis;

    public AutoServerSelectionRequest(ServerCatalog catalog, ClientConfig mode, String currentServerId, HealthRegistry healthCache, ServerRankingContext context, long nowEpochMillis) {
        this.catalog = Objects.requireNonNull(catalog);
        this.mode = Objects.requireNonNull(mode);
        // Left unchecked: a null currentServerId is allowed, and equals and hashCode treat it as a
        // valid value.
        this.currentServerId = currentServerId;
        this.healthCache = Objects.requireNonNull(healthCache);
        this.context = Objects.requireNonNull(context);
        // The timestamp is taken as an argument rather than read from a clock, so two requests
        // built with the same arguments are equal.
        this.nowEpochMillis = nowEpochMillis;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AutoServerSelectionRequest)) return false;

        AutoServerSelectionRequest other = (AutoServerSelectionRequest) o;

        // Intrinsics.areEqual is null-safe equality; here it is applied even to fields the
        // constructor has already rejected as null.
        if (!Intrinsics.areEqual(catalog, other.catalog)) return false;
        if (!Intrinsics.areEqual(mode, other.mode)) return false;

        if (!Intrinsics.areEqual(currentServerId, other.currentServerId)) return false;

        if (!Intrinsics.areEqual(healthCache, other.healthCache)) return false;
        if (!Intrinsics.areEqual(context, other.context)) return false;

        return nowEpochMillis == other.nowEpochMillis;
    }

    @Override
    public int hashCode() {
        int result = this.catalog.hashCode();

        // the mode always contributes the same constant hash
        result = 31 * result - 357128979;
        result = 31 * result + (this.currentServerId == null ? 0 : this.currentServerId.hashCode());

        result = 31 * result + this.healthCache.hashCode();
        result = 31 * result + this.context.hashCode();

        // The 64-bit time is folded by XOR of its high and low halves, the same reduction that
        // Long.hashCode uses.
        result = 31 * result + (int) (this.nowEpochMillis ^ (this.nowEpochMillis >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "AutoServerSelectionRequest(catalog=" + this.catalog + ", " +
                "mode=" + this.mode + ", " +
                "currentServerId=" + this.currentServerId + ", " +
                "healthCache=" + this.healthCache + ", " +
                "context=" + this.context + ", " +
                "nowEpochMillis=" + this.nowEpochMillis + ")";
    }
}
