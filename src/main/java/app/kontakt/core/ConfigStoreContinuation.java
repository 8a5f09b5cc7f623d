/*
 * Holds the locals that RouteCoreService.start keeps across a suspension: a stream, a config and
 * two ints, plus label and the resumed result. invokeSuspend stores the result, sets the sign bit
 * of label, and re-enters start with a null first argument and itself.
 */
package app.kontakt.core;

import app.kontakt.backend.CoreConfig;
import coroutines.ContinuationImpl;
import sync.Stream;

public final class ConfigStoreContinuation extends ContinuationImpl {
    public Stream L$2;
    public CoreConfig L$3;
    public int I$0;
    public int I$1;
    public Object L$0;
    public int label;
    public final RouteCoreService this$0;

    public ConfigStoreContinuation(RouteCoreService service, ContinuationImpl basis) {
        super(basis);
        this.this$0 = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.start(null, this);
    }
}
