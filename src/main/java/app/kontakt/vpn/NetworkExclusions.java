/*
 * Holds two fixed lists. One covers private, carrier-grade NAT, link-local and unique-local
 * address ranges as base-address and prefix-length routes; the other names captive-portal login
 * and network-stack packages.
 */
package app.kontakt.vpn;

import a.CompatHelpers;

import java.util.List;

public abstract class NetworkExclusions {
    public static final List privateRanges = CompatHelpers.listOf(new app.kontakt.vpn.CidrRoute[]{new app.kontakt.vpn.CidrRoute("10.0.0.0", 8), new app.kontakt.vpn.CidrRoute("100.64.0.0", 10), new app.kontakt.vpn.CidrRoute("169.254.0.0", 16), new app.kontakt.vpn.CidrRoute("172.16.0.0", 12), new app.kontakt.vpn.CidrRoute("192.168.0.0", 16), new app.kontakt.vpn.CidrRoute("fc00::", 7), new app.kontakt.vpn.CidrRoute("fe80::", 10)});
    public static final List captivePortalPackages = CompatHelpers.listOf(new String[]{"com.android.captiveportallogin", "com.google.android.captiveportallogin", "com.android.networkstack", "com.google.android.networkstack"});
}
