/*
 * Suspending contract that probes one scored server under a given key.
 */
package app.autoswitch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface ServerProbeSource {
    Object probe(ScoredServer server, String key, ContinuationImpl continuation);
}
