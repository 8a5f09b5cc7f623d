package suspending;

import kotlin.coroutines.Continuation;

/** Stand-in for Kotlin's compiled suspend lambda base under another renamed name; see {@link ContinuationImpl2}. */
public abstract class SuspendLambda extends ContinuationImpl2 {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
