/*
 * A routing state that records why routing failed, together with the last resolved assets known to
 * work, which may be null; two instances are equal only when both the reason and those assets
 * match.
 */
package routing2;

import intrinsics.Equality;

import app.routing.ResolvedRoutingAssets;

public final class Failed implements RoutingState {
    public final String reason;
    public final ResolvedRoutingAssets lastKnownGood;

    public Failed(String str, ResolvedRoutingAssets resolvedRoutingAssets) {
        this.reason = str;
        this.lastKnownGood = resolvedRoutingAssets;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Failed) {
                Failed failed = (Failed) obj;
                if (!this.reason.equals(failed.reason) || !Equality.areEqual(this.lastKnownGood, failed.lastKnownGood)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the reason's hash times 31 plus the assets' hash, with 0 for null assets, so
        // instances that compare equal always hash alike.
        int hashCode = this.reason.hashCode() * 31;
        ResolvedRoutingAssets resolvedRoutingAssets = this.lastKnownGood;
        return hashCode + (resolvedRoutingAssets == null ? 0 : resolvedRoutingAssets.hashCode());
    }

    @Override
    public final String toString() {
        return "Failed(reason=" + this.reason + ", lastKnownGood=" + this.lastKnownGood + ")";
    }
}
