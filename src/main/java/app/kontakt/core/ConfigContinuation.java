/*
 * Holds the locals that CoreSelectionController.start keeps across a suspension: an engine, a
 * config, a stream and two ints, plus label and the resumed result. invokeSuspend stores the
 * result in L$0, sets the sign bit of label, and re-enters start with a null first argument and
 * itself.
 */
package app.kontakt.core;

import app.kontakt.backend.CoreConfig;
import app.kontakt.backend.CoreEngine;
import coroutines.ContinuationImpl;
import sync.Stream;

public final class ConfigContinuation extends ContinuationImpl {
    public CoreEngine L$1;
    public CoreConfig L$2;
    public Stream L$3;
    public int I$0;
    public int I$1;
    public Object L$0;
    public int label;
    public final CoreSelectionController this$0;

    public ConfigContinuation(CoreSelectionController controller, ContinuationImpl basis) {
        super(basis);
        this.this$0 = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.start(null, this);
    }
}
