package routing2;

import app.routing.RoutingAsset;

import functions.Transform;

import stdlib.Payload;

/** What one asset download reports progress with: the asset, where progress goes, and its place in the batch. */
public final class DownloadContext implements Payload {
    public final RoutingAsset asset;
    public final Transform collector;
    public final int index;
    public final int count;

    public DownloadContext(RoutingAsset asset, Transform collector, int index, int count) {
        this.asset = asset;
        this.collector = collector;
        this.index = index;
        this.count = count;
    }
}
