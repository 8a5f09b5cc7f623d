package app.autoswitch;

import java.util.List;
import routing.ServerNode;

public interface Prober {

    /**
     * Probes one node against the given list; the continuation is the last argument and the result
     * is returned as Object.
     */
    Object run(ServerNode serverNode, List list, HealthCacheContinuation healthCacheContinuation);
}
