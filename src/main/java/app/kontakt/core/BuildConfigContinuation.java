/*
 * Resumption record for RouteCoreService.buildConfig; L$0 and L$1 hold two CoreConfig values, and
 * each resume writes result and label.
 */
package app.kontakt.core;

import app.kontakt.backend.CoreConfig;

public final class BuildConfigContinuation extends q9.c_2 {
    public CoreConfig L$0;
    public CoreConfig L$1;
    public Object result;
    public int label;
    public final RouteCoreService this$0;

    public BuildConfigContinuation(RouteCoreService routeCoreService, q9.c_2 continuation) {
        super(continuation);
        this.this$0 = routeCoreService;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.buildConfig(null, null, this);
    }
}
