/*
 * Pairs an Android Network with its NetworkCapabilities as one value, so two snapshots are equal
 * only when both the network and its capabilities match.
 */
package app.kontakt.vpn;

import android.net.Network;
import android.net.NetworkCapabilities;

public final class UnderlyingNetwork {
    public final Network network;
    public final NetworkCapabilities capabilities;

    public UnderlyingNetwork(Network network, NetworkCapabilities capabilities) {
        this.network = network;
        this.capabilities = capabilities;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UnderlyingNetwork)) {
            return false;
        }
        UnderlyingNetwork other = (UnderlyingNetwork) o;
        // Both fields are dereferenced without null checks, so equals and hashCode throw
        // NullPointerException when either was built as null.
        return this.network.equals(other.network) && this.capabilities.equals(other.capabilities);
    }

    @Override
    public final int hashCode() {
        return (this.network.hashCode() * 31) + this.capabilities.hashCode();
    }

    @Override
    public final String toString() {
        return "UnderlyingNetwork(network=" + this.network + ", capabilities=" + this.capabilities + ")";
    }
}
