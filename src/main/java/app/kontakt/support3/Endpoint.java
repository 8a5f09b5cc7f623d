/*
 * An immutable host and port pair compared by both values, so equal pairs work interchangeably as
 * map or set keys.
 */
package app.kontakt.support3;

/**
 * A server address of a profile: host and a port in 1..65535.
 */
public final class Endpoint {
    public final String host;
    public final int port;

    public Endpoint(String host, int port) {
        // The port is checked at construction, so every instance holds a valid port; 0 or 70000
        // throws IllegalArgumentException.
        if (port < 1 || port > 65535) {
            throw new IllegalArgumentException("port must be in 1..65535: " + port);
        }
        this.host = host;
        this.port = port;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof Endpoint && host.equals(((Endpoint) other).host) && port == ((Endpoint) other).port;
    }

    @Override
    public int hashCode() {
        return host.hashCode() * 31 + port;
    }

    @Override
    public String toString() {
        return "Endpoint(host=" + host + ", port=" + port + ")";
    }
}
