/*
 * Carries the state of a suspended call to SecureStore.resolveSubscription. q records the value it
 * is resumed with and calls that method again, passing null for the first two arguments and itself
 * as the continuation.
 */
package app.bootstrap;

import app.secure.SecureStore;
import q9.c_2;

public final class CredentialsFetchContinuation extends c_2 {
    public Secret credentials;
    public int label;
    public Object result;
    public final SecureStore this$0;

    public CredentialsFetchContinuation(SecureStore dispatcher, c_2 continuation) {
        super(continuation);
        this.this$0 = dispatcher;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Flags the suspended call as resumed before re-entering it.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveSubscription(null, null, this);
    }
}
