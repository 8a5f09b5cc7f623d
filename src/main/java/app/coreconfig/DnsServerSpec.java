/*
 * Stateless value whose instances all compare equal, share one constant hash and print fixed
 * local-type text.
 */
package app.coreconfig;

public final class DnsServerSpec {

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof DnsServerSpec;
    }

    @Override
    public final int hashCode() {
        return -759054688;
    }

    @Override
    public final String toString() {
        return "DnsServerSpec(type=local, tag=local, address=null)";
    }
}
