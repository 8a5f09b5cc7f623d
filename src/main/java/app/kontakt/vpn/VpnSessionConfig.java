/*
 * Holds the configuration of one VPN session: name, MTU, interface addresses, routes, excluded
 * routes, DNS servers and per-application allow and deny lists. The constructor refuses an allow
 * list combined with either deny list. applyExcludedRoutes works out the routes to install. On API
 * 33 and later, or when no excluded route passes CommonUtils.isHostOnly, it returns the routes
 * unchanged. Otherwise it subtracts the qualifying excluded ranges from each qualifying route and
 * writes what is left as CIDR blocks.
 */
package app.kontakt.vpn;

import android.os.Build;

import androidx.lifecycle.x0_2;

import app.kontakt.support3.CommonUtils;

import a.CompatHelpers;

import metrics.LayoutMetrics;

import collections.Collections2;
import collections.MutableLists;

import intrinsics.Equality;

import util.AnalyticsTracker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class VpnSessionConfig {
   public final List addresses;
   public final List excludedRoutes;
   public final List dnsServers;
   public final List allowedApplications;
   public final List disallowedApplications;
   public final List optionalDisallowedApplications;
   public final int mtu;
   public final String sessionName;
   public final List routes;

   public VpnSessionConfig(String sessionName, int mtu, List addresses, List routes, List excludedRoutes, List dnsServers, List allowedApplications, List disallowedApplications, List optionalDisallowedApplications) {
      this.sessionName = sessionName;
      this.mtu = mtu;
      this.addresses = addresses;
      this.routes = routes;
      this.excludedRoutes = excludedRoutes;
      this.dnsServers = dnsServers;
      this.allowedApplications = allowedApplications;
      this.disallowedApplications = disallowedApplications;
      this.optionalDisallowedApplications = optionalDisallowedApplications;
      // An allowed list is accepted only while both disallowed lists are empty; e.g. allowed [a]
      // with optional disallowed [b] makes construction fail with an exception.
      if (!allowedApplications.isEmpty() && (!disallowedApplications.isEmpty() || !optionalDisallowedApplications.isEmpty())) {
         x0_2.j("Android VpnService cannot mix allowed and disallowed application lists.");
         throw null;
      }
   }

   public static List applyExcludedRoutes(VpnSessionConfig config) {
      int sdkInt = Build.VERSION.SDK_INT;
      List privateRanges = NetworkExclusions.privateRanges;
      List routes = config.routes;
      List excludedRoutes = config.excludedRoutes;
      // Below API 33 the excluded IPv4 ranges are cut out of the routes by hand
      if (sdkInt < 33 && !excludedRoutes.isEmpty()) {
         Iterator iterator = excludedRoutes.iterator();
         while (iterator.hasNext()) {
            // This loop only checks whether any excluded route qualifies; the first hit runs the
            // full computation, which uses every qualifying excluded route, and returns from it.
            if (CommonUtils.isHostOnly((CidrRoute) iterator.next())) {
               ArrayList matchingExcluded = new ArrayList<>();
               Iterator excludedIterator = excludedRoutes.iterator();
               while (excludedIterator.hasNext()) {
                  Object route = excludedIterator.next();
                  if (CommonUtils.isHostOnly((CidrRoute) route)) {
                     matchingExcluded.add(route);
                  }
               }

               ArrayList excludedRanges = new ArrayList<>();
               int size = matchingExcluded.size();
               int index = 0;
               while (index < size) {
                  Object route = matchingExcluded.get(index);
                  index++;
                  // Excluded routes that toIpv4Range cannot convert are left out of the
                  // subtraction.
                  Ipv4Range range = LayoutMetrics.toIpv4Range((CidrRoute) route);
                  if (range != null) {
                     excludedRanges.add(range);
                  }
               }

               // Sorted with VpnSortComparator(2) before subtraction; the addresses left over are
               // the same in any order, and only the order of the pieces can differ.
               Iterable sortedExcluded = Collections2.sortedWith(excludedRanges, new VpnSortComparator(2));
               ArrayList result = new ArrayList<>();
               for (CidrRoute route : (List<CidrRoute>) routes) {
                  List replacement;
                  // Routes that fail isHostOnly, or that toIpv4Range cannot convert, are kept
                  // exactly as given.
                  if (!CommonUtils.isHostOnly(route)) {
                     replacement = CompatHelpers.singletonListOf(route);
                  } else {
                     Ipv4Range routeRange = LayoutMetrics.toIpv4Range(route);
                     if (routeRange == null) {
                        replacement = CompatHelpers.singletonListOf(route);
                     } else {
                        // Starts from the whole route range; each excluded range then splits every
                        // remaining piece, so pieces only shrink or vanish.
                        Iterable remaining = CompatHelpers.singletonListOf(routeRange);
                        for (Ipv4Range excluded : (Iterable<Ipv4Range>) sortedExcluded) {
                           ArrayList nextRemaining = new ArrayList<>();
                           for (Ipv4Range part : (Iterable<Ipv4Range>) remaining) {
                              long partEnd = part.end;
                              long excludedStart = excluded.start;
                              long excludedEnd = excluded.end;
                              long partStart = part.start;
                              List pieces;
                              if (excludedEnd >= partStart && excludedStart <= partEnd) {
                                 ArrayList split = new ArrayList<>();
                                 pieces = split;
                                 if (excludedStart > partStart) {
                                    split.add(new Ipv4Range(partStart, excludedStart - 1L));
                                 }
                                 if (excludedEnd < partEnd) {
                                    split.add(new Ipv4Range(excludedEnd + 1L, partEnd));
                                 }
                              } else {
                                 pieces = CompatHelpers.singletonListOf(part);
                              }
                              MutableLists.addAllInto(nextRemaining, pieces);
                           }
                           remaining = nextRemaining;
                        }

                        ArrayList cidrRoutes = new ArrayList<>();
                        for (Ipv4Range part : (Iterable<Ipv4Range>) remaining) {
                           long end = part.end;
                           ArrayList blocks = new ArrayList<>();
                           long blockSize;
                           // Each remaining range is turned back into a run of aligned CIDR
                           // blocks, walking from its start to its inclusive end.
                           for (long start = part.start; start <= end; start += blockSize) {
                              // Largest aligned power-of-two block starting here that still fits the range
                              if (start == 0L) {
                                 blockSize = 4294967296L;
                              } else {
                                 // -start & start isolates the lowest set bit, the largest power
                                 // of two that start is aligned to; start 0 is aligned to
                                 // everything, so the whole 2^32 space is tried.
                                 blockSize = -start & start;
                              }
                              for (; blockSize > end - start + 1L; blockSize >>= 1) {}
                              // hostBits is log2 of the block size, so the prefix length is 32
                              // minus it.
                              int hostBits = 0;
                              long shifted = blockSize;
                              while (shifted > 1L) {
                                 shifted >>= 1;
                                 hostBits++;
                              }
                              // Formats the dotted-quad address from the four bytes of start, most
                              // significant first.
                              String address = Collections2.joinToString(CompatHelpers.listOf(new Long[]{start >> 24 & 0xffL, start >> 16 & 0xffL,
                                    start >> 8 & 0xffL, start & 0xffL}), ".", null, null, null, 62);
                              blocks.add(new CidrRoute(address, 32 - hostBits));
                           }
                           MutableLists.addAllInto(cidrRoutes, blocks);
                        }
                        replacement = cidrRoutes;
                     }
                  }
                  MutableLists.addAllInto(result, replacement);
               }
               // Result order follows the original routes, each replaced in place by its pieces.
               return Collections2.unmodifiableCopy(result);
            }
         }
      }
      return routes;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof VpnSessionConfig)) {
            return false;
         }

         VpnSessionConfig config = (VpnSessionConfig) other;
         if (!Equality.areEqual(this.sessionName, config.sessionName)) {
            return false;
         }

         if (this.mtu != config.mtu) {
            return false;
         }

         if (!this.addresses.equals(config.addresses)) {
            return false;
         }

         if (!this.routes.equals(config.routes)) {
            return false;
         }

         if (!Equality.areEqual(this.excludedRoutes, config.excludedRoutes)) {
            return false;
         }

         if (!Equality.areEqual(this.dnsServers, config.dnsServers)) {
            return false;
         }

         if (!Equality.areEqual(this.allowedApplications, config.allowedApplications)) {
            return false;
         }

         if (!Equality.areEqual(this.disallowedApplications, config.disallowedApplications)) {
            return false;
         }

         if (!Equality.areEqual(this.optionalDisallowedApplications, config.optionalDisallowedApplications)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Folds sessionName, mtu and six lists with multiplier 31 in the same order as equals, then
      // adds the hash of optionalDisallowedApplications last without a further multiply.
      return AnalyticsTracker.hashList(this.disallowedApplications, AnalyticsTracker.hashList(this.allowedApplications, AnalyticsTracker.hashList(this.dnsServers, AnalyticsTracker.hashList(this.excludedRoutes, AnalyticsTracker.hashList(this.routes, AnalyticsTracker.hashList(this.addresses, (this.sessionName.hashCode() * 31 + this.mtu) * 31, 31), 31), 31), 31), 31), 31) + this.optionalDisallowedApplications.hashCode();
   }

   @Override
   public final String toString() {
      return "VpnSessionConfig(sessionName=" + this.sessionName + ", mtu=" + this.mtu + ", addresses=" + this.addresses + ", routes=" + this.routes + ", excludedRoutes=" + this.excludedRoutes + ", dnsServers=" + this.dnsServers + ", allowedApplications=" + this.allowedApplications + ", disallowedApplications=" + this.disallowedApplications + ", optionalDisallowedApplications=" + this.optionalDisallowedApplications + ")";
   }
}
