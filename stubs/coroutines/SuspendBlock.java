package coroutines;

/**
 * Stand-in for a suspend lambda's base under the name SuspendBlock: a continuation whose create
 * and invokeSuspend the lambda gives, so the coroutine library starts and resumes it as its own.
 */
public abstract class SuspendBlock extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    protected SuspendBlock(int arity, kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
