package continuations;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for Kotlin's compiled suspend-lambda base class (kotlin.coroutines.jvm.internal.SuspendLambda)
 * under a renamed name; it is suspending.ContinuationImpl2, so subclasses take the raw function types
 * of the interfaces they name.
 */
public abstract class LambdaContinuation extends suspending.ContinuationImpl2 {
    public LambdaContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }
}
