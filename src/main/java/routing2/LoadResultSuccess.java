package routing2;

import app.routing.ResolvedRoutingAssets;

/** A refresh that verified and activated the manifest's assets. */
public final class LoadResultSuccess implements LoadResult {
    public final ResolvedRoutingAssets value;

    public LoadResultSuccess(ResolvedRoutingAssets value) {
        this.value = value;
    }
}
