package app.dispatch2;

/** Stand-in for the work library's constraints state under a renamed name: whether they are met, and the stop reason when not. */
public class ConstraintsState {
    public final boolean met;
    public final int reason;

    public ConstraintsState(boolean met, int reason) {
        this.met = met;
        this.reason = reason;
    }

    @Override
    public String toString() {
        return met ? "ConstraintsMet" : "ConstraintsNotMet(reason=" + reason + ")";
    }
}
