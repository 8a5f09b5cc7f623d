/*
 * Resumption record for RouteCoreService.shutdown; it carries only the resumed value and label.
 */
package app.kontakt.core;

public final class RouteShutdownContinuation extends q9.c_2 {
    public Object result;
    public int label;
    public final RouteCoreService this$0;

    public RouteShutdownContinuation(RouteCoreService routeCoreService, q9.c_2 continuation) {
        super(continuation);
        this.this$0 = routeCoreService;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.shutdown(this);
    }
}
