/*
 * Resumption record for RouteCoreService.reload, keeping a CoreConfig, a ProbeError, an sa.a_2
 * value and an int between entries.
 */
package app.kontakt.core;

import app.kontakt.backend.CoreConfig;
import app.kontakt.backend.ProbeError;

public final class RouteReloadContinuation extends q9.c_2 {
    public CoreConfig L$0;
    public ProbeError L$1;
    public sa.a_2 L$2;
    public int I$0;
    public Object result;
    public int label;
    public final RouteCoreService this$0;

    public RouteReloadContinuation(RouteCoreService routeCoreService, q9.c_2 continuation) {
        super(continuation);
        this.this$0 = routeCoreService;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.reload(null, null, this);
    }
}
