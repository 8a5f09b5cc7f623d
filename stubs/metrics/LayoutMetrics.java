package metrics;

/** Stand-in for a renamed helper holder: a Compose collection factory, and the IPv4 range of a CIDR route. */
public final class LayoutMetrics {
    private LayoutMetrics() {
    }

    /** The values collected so far, as an immutable list. */
    public static java.util.List of(diagnostics.DiagnosticsStatus values) {
        return java.util.Collections.unmodifiableList(new java.util.ArrayList<>(values));
    }

    /**
     * The first and last address of an IPv4 route as unsigned 32-bit values, or null when the
     * address is not a dotted quad or the prefix is outside 0..32.
     */
    public static app.kontakt.vpn.Ipv4Range toIpv4Range(app.kontakt.vpn.CidrRoute route) {
        String[] parts = route.address.split("\\.", -1);
        if (parts.length != 4 || route.prefixLength < 0 || route.prefixLength > 32) {
            return null;
        }
        long address = 0;
        for (String part : parts) {
            int value;
            try {
                value = Integer.parseInt(part);
            } catch (NumberFormatException e) {
                return null;
            }
            if (value < 0 || value > 255) {
                return null;
            }
            address = (address << 8) | value;
        }
        long size = 1L << (32 - route.prefixLength);
        long start = address & ~(size - 1) & 0xffffffffL;
        return new app.kontakt.vpn.Ipv4Range(start, start + size - 1);
    }
}
