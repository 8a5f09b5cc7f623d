/*
 * Host and port pair compared by value. hashCode is host hash times 31 plus port, so host "a"
 * (hash 97) with port 443 hashes to 3007 + 443 = 3450.
 */
package app.mobile;

public final class ParsedEndpoint {
    public final String host;
    public final int port;

    /**
     * There is no range check, so any int port, including zero or a negative value, is stored as
     * given.
     */
    public ParsedEndpoint(String host, int port) {
        this.host = host;
        this.port = port;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParsedEndpoint)) {
            return false;
        }
        ParsedEndpoint parsedEndpoint = (ParsedEndpoint) obj;
        return this.host.equals(parsedEndpoint.host) && this.port == parsedEndpoint.port;
    }

    @Override
    public final int hashCode() {
        return (this.host.hashCode() * 31) + this.port;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ParsedEndpoint(host=");
        sb.append(this.host);
        sb.append(", port=");
        sb.append(this.port);
        sb.append(")");
        return sb.toString();
    }
}
