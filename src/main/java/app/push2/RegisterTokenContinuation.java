/*
 * Resumption frame for the worker's suspending registerToken call. label and result_ keep its
 * state between suspensions, and each resume records the delivered result, sets the top bit of
 * label and calls registerToken again with this same frame.
 */
package app.push2;

import app.kontakt.client.messages.KontaktPushTokenRegistrationWorker;

import coroutines.ContinuationFrame;

public final class RegisterTokenContinuation extends ContinuationFrame {
    public int label;
    public Object result_;
    public final KontaktPushTokenRegistrationWorker worker;

    public RegisterTokenContinuation(KontaktPushTokenRegistrationWorker worker, ContinuationFrame continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result_ = result;
        int i = this.label;
        // Marks the continuation as resumed before re-entering the suspend function
        this.label = i | Integer.MIN_VALUE;
        return this.worker.registerToken(this);
    }
}
