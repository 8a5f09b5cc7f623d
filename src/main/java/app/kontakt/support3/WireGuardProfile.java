/*
 * Immutable plain WireGuard profile that implements ProfileInfo; the getters return the stored
 * name and endpoint and the fixed protocol, while equality, hashing and toString cover the other
 * six fields.
 */
package app.kontakt.support3;

import java.util.List;

import app.bootstrap.Secret;

/**
 * Plain WireGuard profile; the protocol is always WIREGUARD and is left out of equality.
 */
public final class WireGuardProfile implements ProfileInfo {
    public final String displayName;
    public final Endpoint endpoint;
    /**
     * Compared by its own equals and printed by its own toString.
     */
    public final Secret privateKey;
    /**
     * Interface addresses; compared as a List, so the order of entries affects equality.
     */
    public final List addresses;
    /**
     * DNS servers; like addresses, compared in order.
     */
    public final List dns;
    public final WireGuardPeer peer;
    public final Protocol protocol;

    public WireGuardProfile(String displayName, Endpoint endpoint, Secret privateKey, List addresses, List dns, WireGuardPeer peer) {
        this.displayName = displayName;
        this.endpoint = endpoint;
        this.privateKey = privateKey;
        this.addresses = addresses;
        this.dns = dns;
        this.peer = peer;
        this.protocol = Protocol.WIREGUARD;
    }

    @Override
    public Endpoint getEndpoint() {
        return endpoint;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public Protocol getProtocol() {
        return protocol;
    }

    @Override
    public boolean equals(Object other) {
        // equals calls equals on this profile's own fields directly, so they must be non-null,
        // whereas Objects.hash in hashCode accepts nulls.
        if (this == other) return true;
        if (!(other instanceof WireGuardProfile)) return false;
        WireGuardProfile that = (WireGuardProfile) other;
        return displayName.equals(that.displayName) && endpoint.equals(that.endpoint) && privateKey.equals(that.privateKey) && addresses.equals(that.addresses)
                && dns.equals(that.dns) && peer.equals(that.peer);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(displayName, endpoint, privateKey, addresses, dns, peer);
    }

    @Override
    public String toString() {
        return "WireGuardProfile(displayName=" + displayName + ", endpoint=" + endpoint + ", privateKey=" + privateKey + ", addresses=" + addresses
                + ", dns=" + dns + ", peer=" + peer + ")";
    }
}
