package continuations;

import kotlin.coroutines.Continuation;

/** Stand-in for Kotlin's compiled suspend-lambda base class (kotlin.coroutines.jvm.internal.SuspendLambda) under a renamed name. */
public abstract class LambdaContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public LambdaContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }
}
