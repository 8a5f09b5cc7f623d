/*
 * Continuation frame for the method a of the e_2 held in i: on resumption it stores the result in
 * g, sets h's sign bit and calls a again with this frame.
 */
package o5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class d_2 extends ContinuationImpl {
    public final e_2 i;
    public Object g;
    public int h;

    public d_2(e_2 decision, Continuation completion) {
        super(completion);
        this.i = decision;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.g = o;
        this.h |= Integer.MIN_VALUE;
        return this.i.a(null, this);
    }
}
