/*
 * Holds the stream and int that CoreSelectionController.stop keeps across a suspension.
 * invokeSuspend stores the resumed result, sets the sign bit of label, and re-enters stop with
 * itself.
 */
package app.kontakt.core;

import coroutines.ContinuationImpl;
import sync.Stream;

public final class RuntimeContinuation extends ContinuationImpl {
    public Stream L$0;
    public int I$0;
    public Object result;
    public int label;
    public final CoreSelectionController this$0;

    public RuntimeContinuation(CoreSelectionController controller, ContinuationImpl basis) {
        super(basis);
        this.this$0 = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.stop(this);
    }
}
