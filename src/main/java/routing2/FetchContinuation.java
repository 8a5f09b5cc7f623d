/*
 * Holds the suspended state of a routing asset download run by BackendRepository.downloadAssets.
 * Its mutable fields keep the target file, manifest, progress collector, iteration state and
 * counters between suspension points.
 */
package routing2;

import app.kontakt.backend.BackendRepository;

import continuations.ContinuationImpl;

import functions.Transform;

import intrinsics.ValueRef;

import app.routing.ResolvedRoutingAssets;
import app.routing.RoutingAsset;
import app.routing.RoutingAssetManifest;

import java.io.File;
import java.util.Iterator;
import java.util.Map;

public final class FetchContinuation extends ContinuationImpl {
    public final BackendRepository repository;
    public ValueRef valueRef;
    public File targetFile;
    public RoutingAssetManifest manifest;
    public Transform progressCollector;
    public ResolvedRoutingAssets resolvedAssets;
    public Iterator iterator;
    public Map assetMap;
    public RoutingAsset asset;
    public int position;
    public int total;
    public boolean savedFlag;
    public Object result;
    public int label;

    public FetchContinuation(BackendRepository backendRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = backendRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label flags this frame as resumed; downloadAssets is then
        // re-entered with this continuation and the stored result.
        this.label |= Integer.MIN_VALUE;
        return this.repository.downloadAssets(false, null, this);
    }
}
