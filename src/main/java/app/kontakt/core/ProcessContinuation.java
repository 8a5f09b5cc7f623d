/*
 * Holds the locals that CoreSelectionController.reload keeps across a suspension: a config, a
 * stream, a core spec and one int, plus label and the resumed result. invokeSuspend stores the
 * result, sets the sign bit of label, and re-enters reload with two null arguments and itself.
 */
package app.kontakt.core;

import app.kontakt.backend.CoreConfig;
import app.kontakt.backend.CoreSpec;
import coroutines.ContinuationImpl;
import sync.Stream;

public final class ProcessContinuation extends ContinuationImpl {
    public CoreConfig L$1;
    public Stream L$2;
    public CoreSpec L$3;
    public int I$0;
    public Object L$0;
    public int label;
    public final CoreSelectionController this$0;

    public ProcessContinuation(CoreSelectionController controller, ContinuationImpl basis) {
        super(basis);
        this.this$0 = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.reload(null, null, this);
    }
}
