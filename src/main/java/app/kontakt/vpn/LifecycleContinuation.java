/*
 * Saved suspension state for a1_2.c. The fields hold that method's values across a suspension, and
 * invokeSuspend stores the resumed result, sets the sign bit of label, and calls c again with this
 * object so it can continue from where it stopped.
 */
package app.kontakt.vpn;

import continuations.ContinuationImpl;

public final class LifecycleContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object result;
    public int label;
    public final androidx.lifecycle.a1_2 this$0;

    public LifecycleContinuation(androidx.lifecycle.a1_2 owner, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override // continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the resumed method that it is being re-entered rather than called
        // fresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.c(null, null, this);
    }
}
