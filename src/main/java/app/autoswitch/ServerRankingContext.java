/*
 * Immutable pair of a network transport and a connectivity mode, used as the ranking context and
 * compared by value.
 */
package app.autoswitch;

import java.util.Objects;

public final class ServerRankingContext {
    public final NetworkType transport;
    public final ConnectivityMode connectivityMode;

    public ServerRankingContext(NetworkType transport, ConnectivityMode connectivityMode) {
        // Both fields are null-checked here, so equals and hashCode can dereference them.
        this.transport = Objects.requireNonNull(transport);
        this.connectivityMode = Objects.requireNonNull(connectivityMode);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!ServerRankingContext.class.isInstance(o)) return false;
        ServerRankingContext that = (ServerRankingContext) o;

        // Enum values are compared by identity.
        if (this.transport != that.transport) return false;
        return this.connectivityMode == that.connectivityMode;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination of the two enum hashes; enum hashes are identity
        // hashes, so they are stable only within one process.
        return (31 * this.transport.hashCode()) + connectivityMode.hashCode();
    }

    @Override
    public String toString() {
        return "ServerRankingContext(" +
                "transport=" + this.transport + ", " +
                "connectivityMode=" + this.connectivityMode +
                ")";
    }
}
