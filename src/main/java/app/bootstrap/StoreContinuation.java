/*
 * Continuation used to resume SecureStore.fetchAndApply. invokeSuspend saves the delivered result
 * in payload, sets the sign bit of flags, and re-enters fetchAndApply on backingStore with this
 * continuation, passing null as the first argument.
 */
package app.bootstrap;

import app.secure.SecureStore;

import coroutines.ContinuationImpl;

public final class StoreContinuation extends ContinuationImpl {
    public FetchSuccess planState;
    public SecureStore secureStore;
    public Object payload;
    public int flags;

    public final SecureStore backingStore;

    public StoreContinuation(SecureStore secureStoreParam, ContinuationImpl completion) {
        super(completion);

        this.backingStore = secureStoreParam;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.payload = obj;
        // the sign bit marks this continuation as resumed
        this.flags |= Integer.MIN_VALUE;
        return backingStore.fetchAndApply(null, this);
    }
}
