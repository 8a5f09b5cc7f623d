/*
 * Immutable failure event holding a code, a message and an epoch-millisecond time, with equals,
 * hashCode and toString all covering the three fields.
 */
package app.kontakt.vpn;

public final class FailedState implements VpnEvent {
    public final String code;
    public final String message;
    public final long failedAtEpochMillis;

    public FailedState(final long failedAtEpochMillis, final String code, final String message) {
        // code and message must be non-null, since getClass throws NullPointerException before any
        // field is assigned.
        code.getClass();
        message.getClass();
        this.code = code;
        this.message = message;
        this.failedAtEpochMillis = failedAtEpochMillis;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FailedState)) {
            return false;
        }
        final FailedState failedState = (FailedState)o;
        return z9.j_2.a(this.code, failedState.code) && z9.j_2.a(this.message, failedState.message) && this.failedAtEpochMillis == failedState.failedAtEpochMillis;
    }

    @Override
    public int hashCode() {
        // Folds the long time the way Long.hashCode does, so states that are equal also hash
        // alike.
        return (this.code.hashCode() * 31 + this.message.hashCode()) * 31 + (int) (this.failedAtEpochMillis ^ this.failedAtEpochMillis >>> 32);
    }

    @Override
    public String toString() {
        return "Failed(code=" + this.code + ", message=" + this.message + ", failedAtEpochMillis=" + this.failedAtEpochMillis + ")";
    }
}
