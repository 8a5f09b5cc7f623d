package routing2;

import app.routing.ResolvedRoutingAssets;

/** A refresh not due yet: the active assets stay as they are. */
public final class LoadResultFallback implements LoadResult {
    public final ResolvedRoutingAssets value;

    public LoadResultFallback(ResolvedRoutingAssets value) {
        this.value = value;
    }
}
