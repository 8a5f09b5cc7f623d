/*
 * Holds one NaiveProxy HTTP/2 profile with value equality over its six constructor fields. equals
 * and hashCode cover the same six fields, so equal profiles hash alike. equals dereferences
 * displayName, endpoint, username and password, so these must be non-null.
 */
package app.kontakt.support3;

import app.bootstrap.Secret;

/**
 * NaiveProxy over HTTP/2: credentials, an optional peer name and the padding switch. The protocol
 * is always NAIVE_HTTP2 and is left out of equality.
 */
public final class NaiveHttp2Profile implements ProfileInfo {
    public final String displayName;
    public final Endpoint endpoint;
    public final Secret username;
    public final Secret password;
    /**
     * Peer may be null; Objects.equals and Objects.hash treat two nulls as equal.
     */
    public final String peer;
    public final boolean padding;
    public final Protocol protocol;

    public NaiveHttp2Profile(String displayName, Endpoint endpoint, Secret username, Secret password, String peer, boolean padding) {
        this.displayName = displayName;
        this.endpoint = endpoint;
        this.username = username;
        this.password = password;
        this.peer = peer;
        this.padding = padding;
        this.protocol = Protocol.NAIVE_HTTP2;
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
        if (this == other) return true;
        if (!(other instanceof NaiveHttp2Profile)) return false;
        NaiveHttp2Profile that = (NaiveHttp2Profile) other;
        return displayName.equals(that.displayName) && endpoint.equals(that.endpoint) && username.equals(that.username) && password.equals(that.password)
                && java.util.Objects.equals(peer, that.peer) && padding == that.padding;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes padding and folds the six values in the order listed.
        return java.util.Objects.hash(displayName, endpoint, username, password, peer, padding);
    }

    @Override
    public String toString() {
        // Username and password appear through Secret's own toString.
        return "NaiveHttp2Profile(displayName=" + displayName + ", endpoint=" + endpoint + ", username=" + username + ", password=" + password
                + ", peer=" + peer + ", padding=" + padding + ")";
    }
}
