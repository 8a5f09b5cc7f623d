package app.kontakt.vpn;

public final class FixedCidrAddress {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof FixedCidrAddress;
    }

    @Override
    public final int hashCode() {
        return 72924727;
    }

    @Override
    public final String toString() {
        return "CidrAddress(address=26.26.26.1, prefixLength=30)";
    }
}
