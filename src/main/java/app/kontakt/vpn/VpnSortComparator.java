/*
 * Comparator whose kind picks what it compares: files by last-modified time for kinds 0 and 1,
 * Ipv4Range values by start for kind 2, and UnderlyingNetwork values by whether they have
 * transport 1 for any other kind.
 */
package app.kontakt.vpn;

import a.CompatHelpers;
import java.io.File;
import java.util.Comparator;

public final class VpnSortComparator implements Comparator {

    public final int kind;

    public VpnSortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        // The casts follow kind, so passing objects of another type throws ClassCastException.
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 compare identically; File.lastModified gives 0 for a missing file,
                // so such a file compares as time 0.
                return CompatHelpers.compareNullable(Long.valueOf(((File) first).lastModified()), Long.valueOf(((File) second).lastModified()));
            case 1:
                return CompatHelpers.compareNullable(Long.valueOf(((File) first).lastModified()), Long.valueOf(((File) second).lastModified()));
            case 2:
                // Orders ranges only by start; two ranges with the same start compare by whatever
                // compareNullable returns for equal values.
                return CompatHelpers.compareNullable(((Ipv4Range) first).start, ((Ipv4Range) second).start);
            default:
                // Reversed order so that Wi-Fi networks sort first
                return CompatHelpers.compareNullable(Boolean.valueOf(((UnderlyingNetwork) second).capabilities.hasTransport(1)), Boolean.valueOf(((UnderlyingNetwork) first).capabilities.hasTransport(1)));
        }
    }
}
