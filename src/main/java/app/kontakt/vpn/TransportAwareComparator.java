/*
 * Orders underlying networks with a primary comparator and breaks its ties by transport.
 */
package app.kontakt.vpn;

import java.util.Comparator;

public final class TransportAwareComparator implements Comparator {
    public final VpnSortComparator primary;

    public TransportAwareComparator(VpnSortComparator vpnSortComparator) {
        this.primary = vpnSortComparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // A nonzero primary result wins outright, so transport only decides between networks the
        // primary comparator finds equal.
        int compare = this.primary.compare(obj, obj2);
        if (compare != 0) {
            return compare;
        }
        // Reading obj2 before obj reverses the order of the tie-break comparison below.
        UnderlyingNetwork underlyingNetwork = (UnderlyingNetwork) obj2;
        UnderlyingNetwork underlyingNetwork2 = (UnderlyingNetwork) obj;
        // On ties, networks with cellular transport sort first.
        return a.a_2.l(Boolean.valueOf(underlyingNetwork.capabilities.hasTransport(0)), Boolean.valueOf(underlyingNetwork2.capabilities.hasTransport(0)));
    }
}
