package ka;

/** Stand-in for kotlinx.coroutines' cancellable continuation implementation under its shortened name: k resumes it with a value. */
public class k_2 implements j_2 {
    private final kotlin.coroutines.Continuation delegate;

    public k_2(kotlin.coroutines.Continuation delegate) {
        this.delegate = delegate;
    }

    public void k(Object value) {
        delegate.resumeWith(value);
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
