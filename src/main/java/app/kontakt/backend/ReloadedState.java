/*
 * Reload result holding the RunningState produced by the reload. Its hash is the session hash,
 * which is the same value RunningState.hashCode returns.
 */
package app.kontakt.backend;

public final class ReloadedState implements ReloadResult {


    public final RunningState state;

    public ReloadedState(RunningState runningState) {
        state = runningState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ReloadedState) && state.equals(((ReloadedState) obj).state);
    }

    public final int hashCode() {
        return state.session.hashCode();
    }

    public final String toString() {
        return "Reloaded(state=" + state + ")";
    }
}
