package suspending;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for Kotlin's compiled suspend lambda base (SuspendLambda) under a renamed name: a
 * continuation whose subclasses build a fresh copy in create and run it in invokeSuspend. arity is
 * the lambda's parameter count with the continuation. It extends ContinuationImpl, so subclasses
 * take the function type of the interfaces they name (raw Function2 and its renamed forms).
 */
public abstract class ContinuationImpl2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final int arity;

    public ContinuationImpl2(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }
}
