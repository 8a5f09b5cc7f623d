/*
 * Holds the resume point and delivered value of a suspended fetchConfig call, and re-enters that
 * call on resume.
 */
package app.continuation;

/** Suspended state of {@link CrashReporter#fetchConfig}. */
public final class BoundCallContinuation extends q9.c_2 {

    public final CrashReporter owner;
    public Object result;
    public int label;

    public BoundCallContinuation(CrashReporter owner, q9.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Sets bit 31 of label and keeps the low bits, so label 1 becomes -2147483647.
        label |= Integer.MIN_VALUE;
        return owner.fetchConfig(null, this);
    }
}
