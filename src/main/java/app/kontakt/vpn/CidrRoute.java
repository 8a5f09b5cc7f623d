/*
 * Immutable pair of an address string and a prefix length, compared and hashed by both fields so
 * equal routes collapse in hash-based collections, with toString printing both for logs.
 */
package app.kontakt.vpn;

public final class CidrRoute {
    public final String address;
    public final int prefixLength;

    public CidrRoute(String address, int prefixLength) {
        this.address = address;
        this.prefixLength = prefixLength;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CidrRoute)) {
            return false;
        }
        CidrRoute cidrRoute = (CidrRoute) other;
        return this.address.equals(cidrRoute.address) && this.prefixLength == cidrRoute.prefixLength;
    }

    @Override
    public final int hashCode() {
        return this.address.hashCode() * 31 + this.prefixLength;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CidrRoute(address=");
        sb.append(this.address);
        sb.append(", prefixLength=");
        sb.append(this.prefixLength);
        sb.append(")");
        return sb.toString();
    }
}
