/*
 * Answers tun2socks lookups on Android: which uid owns a connection, through ConnectivityManager,
 * and which packages belong to that uid, through PackageManager. findConnectionOwner combines both
 * into a ConnectionOwner. Below API 29 the owner lookup always yields null, and useProcFS returns
 * true on exactly those versions.
 */
package app.kontakt.vpn;

import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.InetAddresses;
import android.os.Build;

import java.net.InetSocketAddress;

import result.Failure;

import su.quaretec.proxyutility.dto.ConnectionOwner;
import su.quaretec.proxyutility.service.T2SSupportSet;

public final class AndroidTun2SocksSupportSet implements T2SSupportSet {
   private final ConnectivityManager connectivityManager;
   private final PackageManager packageManager;

   public AndroidTun2SocksSupportSet(ConnectivityManager connectivityManager, PackageManager packageManager) {
      this.connectivityManager = connectivityManager;
      this.packageManager = packageManager;
   }

   public final ConnectionOwner findConnectionOwner(int protocol, String sourceAddress, int sourcePort, String destinationAddress, int destinationPort) {
      // getConnectionOwnerUid exists only from API 29.
      if (Build.VERSION.SDK_INT < 29) {
         return null;
      } else {
         ConnectivityManager connectivityManager = this.connectivityManager;
         if (connectivityManager == null) {
            return null;
         } else {
            Object outcome;
            // Any throwable, such as a non-numeric address rejected by parseNumericAddress, is
            // captured as a Failure and turned into a null result, so the exception never leaves
            // this method.
            try {
               int ownerUid = connectivityManager.getConnectionOwnerUid(protocol,
                     new InetSocketAddress(InetAddresses.parseNumericAddress(sourceAddress), sourcePort),
                     new InetSocketAddress(InetAddresses.parseNumericAddress(destinationAddress), destinationPort));
               outcome = new ConnectionOwner(ownerUid, this.getPackageNamesByUid(ownerUid));
            } catch (Throwable e) {
               outcome = new Failure(e);
            }

            if (outcome instanceof Failure) {
               outcome = null;
            }

            return (ConnectionOwner) outcome;
         }
      }
   }

   public final String[] getPackageNamesByUid(int uid) {
      String[] packagesForUid = this.packageManager.getPackagesForUid(uid);
      String[] packageNames = packagesForUid;
      // getPackagesForUid returns null for an unknown uid; callers get an empty array instead.
      if (packagesForUid == null) {
         packageNames = new String[0];
      }

      return packageNames;
   }

   public final boolean useProcFS() {
      return Build.VERSION.SDK_INT < 29;
   }
}
