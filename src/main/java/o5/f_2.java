/*
 * Continuation frame for the static g_2.a: on resumption it stores the result in g, sets h's sign
 * bit and re-enters g_2.a with this frame.
 */
package o5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class f_2 extends ContinuationImpl {
    public Object g;
    public int h;

    public f_2(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.g = o;
        this.h |= Integer.MIN_VALUE;
        return g_2.a(null,
                null,
                this);
    }
}
