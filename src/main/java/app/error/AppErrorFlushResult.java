/*
 * Carries three int counts named accepted, retrying and rejected, with equality and hashing over
 * all three.
 */
package app.error;

public final class AppErrorFlushResult {
    public final int accepted;
    public final int rejected;
    public final int retrying;

    /**
     * The constructor takes retrying before rejected, which differs from the field declaration
     * order, so positional callers must follow the parameter list.
     */
    public AppErrorFlushResult(int accepted, int retrying, int rejected) {
        this.accepted = accepted;
        this.retrying = retrying;
        this.rejected = rejected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppErrorFlushResult)) {
            return false;
        }
        AppErrorFlushResult appErrorFlushResult = (AppErrorFlushResult) obj;
        return this.accepted == appErrorFlushResult.accepted && this.retrying == appErrorFlushResult.retrying && this.rejected == appErrorFlushResult.rejected;
    }

    @Override
    public final int hashCode() {
        // For accepted 1, retrying 2 and rejected 3 this gives (1*31+2)*31+3 = 1026.
        return (((this.accepted * 31) + this.retrying) * 31) + this.rejected;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AppErrorFlushResult(accepted=");
        sb.append(this.accepted);
        sb.append(", retrying=");
        sb.append(this.retrying);
        sb.append(", rejected=");
        sb.append(this.rejected);
        sb.append(")");
        return sb.toString();
    }
}
