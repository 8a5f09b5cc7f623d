package app.remote;

import app.policy.AllocationHealthState;

/**
 * Stored allocation health with the scope it belongs to.
 */
public final class AllocationHealthEnvelope {
    public final String scopeKey;
    public final AllocationHealthState state;

    public AllocationHealthEnvelope(String scopeKey, AllocationHealthState state) {
        this.scopeKey = scopeKey;
        this.state = state;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof AllocationHealthEnvelope && scopeKey.equals(((AllocationHealthEnvelope) other).scopeKey)
                && state.equals(((AllocationHealthEnvelope) other).state);
    }

    @Override
    public int hashCode() {
        return scopeKey.hashCode() * 31 + state.hashCode();
    }

    @Override
    public String toString() {
        return "AllocationHealthEnvelope(scopeKey=" + scopeKey + ", state=" + state + ")";
    }
}
