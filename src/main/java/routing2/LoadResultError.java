package routing2;

import app.routing.ResolvedRoutingAssets;

/** A refresh that failed; the assets active before it, if any, stay active. */
public final class LoadResultError implements LoadResult {
    public final String reason;
    public final ResolvedRoutingAssets fallbackValue;

    public LoadResultError(String reason, ResolvedRoutingAssets fallbackValue) {
        this.reason = reason;
        this.fallbackValue = fallbackValue;
    }
}
