/*
 * Resumption record for RouteCoreService.start, keeping a ProbeError, a FailureState and three
 * CoreConfig slots between entries.
 */
package app.kontakt.core;

import app.kontakt.backend.CoreConfig;
import app.kontakt.backend.FailureState;
import app.kontakt.backend.ProbeError;

public final class RouteStartContinuation extends q9.c_2 {
    public CoreConfig L$0;
    public ProbeError L$1;
    public CoreConfig L$2;
    public CoreConfig L$3;
    public FailureState L$4;
    public Object result;
    public int label;
    public final RouteCoreService this$0;

    public RouteStartContinuation(RouteCoreService routeCoreService, q9.c_2 continuation) {
        super(continuation);
        this.this$0 = routeCoreService;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.start(null, null, this);
    }
}
