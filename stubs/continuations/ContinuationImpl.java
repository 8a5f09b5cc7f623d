package continuations;

import kotlin.coroutines.Continuation;

/** Stand-in for Kotlin's compiled-coroutine base class (kotlin.coroutines.jvm.internal.ContinuationImpl) under a renamed name. */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }
}
