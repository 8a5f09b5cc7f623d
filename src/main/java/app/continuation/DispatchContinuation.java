/*
 * Keeps the resume point and delivered value for a suspended sendReport call, re-entering
 * sendReport on resume.
 */
package app.continuation;

/** Suspended state of {@link CrashReporter#sendReport}. */
public final class DispatchContinuation extends q9.c_2 {

    public final CrashReporter owner;
    public Object result;
    public int label;

    public DispatchContinuation(CrashReporter owner, q9.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // All ten regular arguments are null here, and this object goes last as the continuation.
        return owner.sendReport(null, null, null, null, null, null, null, null, null, null, this);
    }
}
