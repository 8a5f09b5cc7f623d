package util

import app.kontakt.vpn.VpnSessionConfig

/** Small helpers of the VPN service. */
object AppUtils {
    /**
     * Whether two TUN policies differ in what Android fixes when the interface is established:
     * MTU, addresses, routes, DNS servers and the app lists. The session name may differ.
     */
    @JvmStatic
    fun policiesDiffer(applied: VpnSessionConfig, requested: VpnSessionConfig): Boolean =
        applied.mtu != requested.mtu ||
            applied.addresses != requested.addresses ||
            applied.routes != requested.routes ||
            applied.excludedRoutes != requested.excludedRoutes ||
            applied.dnsServers != requested.dnsServers ||
            applied.allowedApplications != requested.allowedApplications ||
            applied.disallowedApplications != requested.disallowedApplications ||
            applied.optionalDisallowedApplications != requested.optionalDisallowedApplications
}
