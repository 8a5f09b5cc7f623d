package work.constraints;

/** Stand-in for the work library's ConstraintsNotMet state under a renamed name: why the work may not run. */
public final class UnmetConstraints {
    public final int reason;

    public UnmetConstraints(int reason) {
        this.reason = reason;
    }
}
