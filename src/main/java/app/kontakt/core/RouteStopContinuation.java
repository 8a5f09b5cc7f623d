/*
 * Resumption record for RouteCoreService.stop, keeping an sa.a_2 value and an int between entries.
 */
package app.kontakt.core;

public final class RouteStopContinuation extends q9.c_2 {
    public sa.a_2 L$0;
    public int I$0;
    public Object result;
    public int label;
    public final RouteCoreService this$0;

    public RouteStopContinuation(RouteCoreService routeCoreService, q9.c_2 continuation) {
        super(continuation);
        this.this$0 = routeCoreService;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.stop(this);
    }
}
