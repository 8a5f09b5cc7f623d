package q9;

/**
 * Stand-in for a suspend lambda's base (SuspendLambda) under its shortened name: n creates the
 * running copy, q is its body; the coroutine library starts and resumes it through them.
 */
public abstract class i_2 extends c_2 implements o9.c_2 {
    protected i_2(int arity, o9.c_2 completion) {
        super(completion);
    }

    public abstract o9.c_2 n(Object value, o9.c_2 completion);

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return n(value, completion instanceof o9.c_2 ? (o9.c_2) completion : new Completion(completion));
    }

    /** A completion of the coroutine library under the shortened continuation name. */
    private static final class Completion implements o9.c_2 {
        private final kotlin.coroutines.Continuation delegate;

        Completion(kotlin.coroutines.Continuation delegate) {
            this.delegate = delegate;
        }

        @Override
        public kotlin.coroutines.CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}
