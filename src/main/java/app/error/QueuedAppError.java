/*
 * Pairs an error report with an attempt count and the epoch-millisecond time of its next attempt,
 * with equality over all three.
 */
package app.error;

public final class QueuedAppError {
    public final int attempts;
    public final AppErrorReport report;
    public final long nextAttemptEpochMillis;

    public QueuedAppError(AppErrorReport report, int attempts, long nextAttemptEpochMillis) {
        this.report = report;
        this.attempts = attempts;
        this.nextAttemptEpochMillis = nextAttemptEpochMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // report is compared by calling equals on this instance's report, so it must be non-null
        // here.
        return (obj instanceof QueuedAppError) && this.report.equals(((QueuedAppError) obj).report) && this.attempts == ((QueuedAppError) obj).attempts && this.nextAttemptEpochMillis == ((QueuedAppError) obj).nextAttemptEpochMillis;
    }

    @Override
    public final int hashCode() {
        int hash = ((this.report.hashCode() * 31) + this.attempts) * 31;
        long next = this.nextAttemptEpochMillis;
        // The long is folded by XOR of its high and low 32 bits, as Long.hashCode does; for
        // nextAttemptEpochMillis equal to 2^32 the fold contributes 1.
        return ((int) (next ^ (next >>> 32))) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("QueuedAppError(report=");
        sb.append(this.report);
        sb.append(", attempts=");
        sb.append(this.attempts);
        sb.append(", nextAttemptEpochMillis=");
        sb.append(this.nextAttemptEpochMillis);
        sb.append(")");
        return sb.toString();
    }
}
