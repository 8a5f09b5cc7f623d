/*
 * Core state for a live engine that wraps its CoreSession. Equality and hashing delegate entirely
 * to the session.
 */
package app.kontakt.backend;

public final class RunningState implements CoreState {


    public final CoreSession session;

    public RunningState(CoreSession coreSession) {
        session = coreSession;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RunningState) && session.equals(((RunningState) obj).session);
    }

    public final int hashCode() {
        return session.hashCode();
    }

    public final String toString() {
        return "Running(session=" + session + ")";
    }
}
