package q9;

/**
 * Stand-in for Kotlin's compiled-coroutine base class (ContinuationImpl) under its shortened name:
 * q is invokeSuspend.
 */
public abstract class c_2 extends continuations.ContinuationImpl {
    public c_2(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    public abstract Object q(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return q(result);
    }
}
