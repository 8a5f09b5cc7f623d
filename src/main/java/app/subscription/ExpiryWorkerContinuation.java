/*
 * Carries the saved state of one suspended KontaktSubscriptionExpiryWorker.doWork run; the public
 * fields hold values kept across the suspension, and label records where doWork resumes.
 */
package app.subscription;

import app.kontakt.client.notifications.KontaktSubscriptionExpiryWorker;

import q9.ContinuationImpl;

public final class ExpiryWorkerContinuation extends ContinuationImpl {
    public String locale;
    public String languageCode;
    public long expiryMillis;
    public long timeMillis;
    public boolean isTrial;
    public final KontaktSubscriptionExpiryWorker worker;
    public int label;
    public Object result;

    public ExpiryWorkerContinuation(KontaktSubscriptionExpiryWorker worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resuming before doWork is entered again
        // with it.
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
