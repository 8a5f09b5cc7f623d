/*
 * A routing state carrying the resolved assets that were promoted; equality and hashing delegate
 * wholly to those assets, so assets must not be null for either to work.
 */
package routing2;

import app.routing.ResolvedRoutingAssets;

public final class Promoted implements RoutingState {
    public final ResolvedRoutingAssets assets;

    public Promoted(ResolvedRoutingAssets resolvedRoutingAssets) {
        this.assets = resolvedRoutingAssets;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Promoted) {
                return this.assets.equals(((Promoted) obj).assets);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.assets.hashCode();
    }

    @Override
    public final String toString() {
        return "Promoted(assets=" + this.assets + ")";
    }
}
