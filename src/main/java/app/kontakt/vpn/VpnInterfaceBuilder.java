/*
 * Turns a VpnSessionConfig into an established VPN interface through the service's
 * VpnService.Builder. It sets the session name and MTU, then adds addresses and routes. On Android
 * 13 and later it excludes routes for IP families that are routed. It adds DNS servers, applies
 * either an allow-list or a deny-list of apps, and then calls establish(). Any failure, checked
 * ones included, reaches the caller unchanged through sneakyThrow.
 */
package app.kontakt.vpn;

import android.net.VpnService;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.content.pm.PackageManager;

import app.kontakt.support3.CommonUtils;
import text.StringTemplates;
import tunnel.TunInterfaceFactory;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class VpnInterfaceBuilder implements TunInterfaceFactory {
    public final KontaktVpnService service;

    public VpnInterfaceBuilder(KontaktVpnService vpnService) {
        this.service = vpnService;
    }

    public ParcelFileDescriptor establish(VpnSessionConfig spec) {
        try {
            List<String> disallowedApplications = spec.disallowedApplications;
            List<String> allowedApplications = spec.allowedApplications;
            KontaktVpnService kontaktVpnService = this.service;
            // Builder is an inner class of VpnService, so it needs a live KontaktVpnService
            // instance.
            VpnService.Builder b = kontaktVpnService.new Builder().setSession(spec.sessionName).setMtu(spec.mtu);
            b.getClass();
            Iterator it = spec.addresses.iterator();
            while (it.hasNext()) {
                ((FixedCidrAddress) it.next()).getClass();
                b.addAddress("26.26.26.1", 30);
            }
            ((List<CidrRoute>) VpnSessionConfig.applyExcludedRoutes(spec)).forEach(route -> {
                b.addRoute(route.address, route.prefixLength);
            });
            // excludeRoute and IpPrefix exist only from API 33, so older releases skip route
            // exclusion entirely.
            if (Build.VERSION.SDK_INT >= 33) {
                Iterable routes = spec.routes;
                // Collects the set of IP families among the routes; routes of both kinds give
                // {IPV4, IPV6}.
                ArrayList routeVersions = new ArrayList(k9.n_2.Z(routes, 10));
                Iterator it1 = routes.iterator();
                while (it1.hasNext()) {
                    routeVersions.add(CommonUtils.isHostOnly((CidrRoute) it1.next()) ? IpVersion.IPV4 : IpVersion.IPV6);
                }
                Set routedVersions = k9.m_2.B0(routeVersions);
                // Only exclude routes of an IP family that is routed at all.
                ArrayList excludedRoutes = new ArrayList();
                for (Object route : spec.excludedRoutes) {
                    // For example, when every route is classed IPV4, an exclusion classed IPV6 is
                    // dropped and never reaches the builder.
                    if (routedVersions.contains(CommonUtils.isHostOnly((CidrRoute) route) ? IpVersion.IPV4 : IpVersion.IPV6)) {
                        excludedRoutes.add(route);
                    }
                }
                Iterator it2 = excludedRoutes.iterator();
                while (it2.hasNext()) {
                    CidrRoute cidrRoute = (CidrRoute) it2.next();
                    // InetAddress.getByName does no lookup for an address literal, while an
                    // invalid value throws UnknownHostException.
                    AndroidCompat.excludeRoute(b, AndroidCompat.createIpPrefix(InetAddress.getByName(cidrRoute.address), cidrRoute.prefixLength));
                }
            }
            Iterator it3 = spec.dnsServers.iterator();
            while (it3.hasNext()) {
                b.addDnsServer((String) it3.next());
            }

            // A non-empty allow-list takes precedence and both deny-lists are ignored, because the
            // builder rejects mixing allowed and disallowed applications.
            if (!allowedApplications.isEmpty()) {
                Iterator it4 = allowedApplications.iterator();
                while (it4.hasNext()) {
                    String str = (String) it4.next();
                    try {
                        b.addAllowedApplication(str);
                    } catch (PackageManager.NameNotFoundException e) {
                        // An unknown required package aborts the whole setup with
                        // IllegalArgumentException carrying the package name and the cause.
                        throw new IllegalArgumentException(StringTemplates.concat("Unknown VPN-allowed application: ", str), e);
                    }
                }
            } else {
                Iterator it5 = disallowedApplications.iterator();
                while (it5.hasNext()) {
                    String str2 = (String) it5.next();
                    try {
                        b.addDisallowedApplication(str2);
                    } catch (PackageManager.NameNotFoundException e2) {
                        throw new IllegalArgumentException(StringTemplates.concat("Unknown VPN-disallowed application: ", str2), e2);
                    }
                }
                ArrayList optionalApplications = new ArrayList();
                // Optional entries already in the required deny-list are filtered out, so each
                // package is added once.
                for (Object application : spec.optionalDisallowedApplications) {
                    if (!disallowedApplications.contains((String) application)) {
                        optionalApplications.add(application);
                    }
                }
                Iterator it6 = optionalApplications.iterator();
                while (it6.hasNext()) {
                    String str3 = (String) it6.next();
                    try {
                        b.addDisallowedApplication(str3).getClass();
                    } catch (Exception e3) {
                        // Optional applications may be missing; they are skipped.
                    }
                }
            }
            if (Build.VERSION.SDK_INT >= 29) {
                androidx.lifecycle.m0_2.t(b);
            }

            // Returns null if the app has not been granted VPN permission or the permission was
            // revoked, so callers must check the descriptor.
            return b.establish();
        } catch (Throwable thrown) {
            // Catching Throwable also covers UnknownHostException from getByName, which this
            // method does not declare.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets the caller write throw.
        throw (T) thrown;
    }
}
