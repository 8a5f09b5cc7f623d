/*
 * Decorates another T2SSupportSet and adds socket protection. The three lookups forward only when
 * the delegate is an AndroidTun2SocksSupportSet; for any other delegate they return fixed
 * defaults: a null owner, an empty package array and false for useProcFS. protect requires the
 * SocketProtector to be a VpnInterfaceBuilder and passes the socket to that builder's service; any
 * other protector type fails with a ClassCastException.
 */
package app.kontakt.vpn;

import backend.SocketProtector;

import su.quaretec.proxyutility.dto.ConnectionOwner;
import su.quaretec.proxyutility.service.T2SSupportSet;

final class ProtectingT2SSupportSet implements T2SSupportSet {
   private final T2SSupportSet delegate;
   private final SocketProtector socketProtector;

   public ProtectingT2SSupportSet(T2SSupportSet delegate, SocketProtector socketProtector) {
      this.delegate = delegate;
      this.socketProtector = socketProtector;
   }

   public final ConnectionOwner findConnectionOwner(int protocol, String sourceAddress, int sourcePort, String destinationAddress, int destinationPort) {
      T2SSupportSet delegate = this.delegate;
      AndroidTun2SocksSupportSet androidSet;
      if (delegate instanceof AndroidTun2SocksSupportSet) {
         androidSet = (AndroidTun2SocksSupportSet) delegate;
      } else {
         androidSet = null;
      }

      if (androidSet != null) {
         return androidSet.findConnectionOwner(protocol, sourceAddress, sourcePort, destinationAddress, destinationPort);
      }

      return null;
   }

   public final String[] getPackageNamesByUid(int uid) {
      T2SSupportSet delegate = this.delegate;
      AndroidTun2SocksSupportSet androidSet;
      if (delegate instanceof AndroidTun2SocksSupportSet) {
         androidSet = (AndroidTun2SocksSupportSet) delegate;
      } else {
         androidSet = null;
      }

      if (androidSet != null) {
         String[] packageNames = androidSet.getPackageNamesByUid(uid);
         // Keeps the non-null contract even though the Android set already substitutes an empty
         // array.
         if (packageNames != null) {
            return packageNames;
         }
      }

      // Also reached for a non-Android delegate, so callers always get an array.
      return new String[0];
   }

   public final boolean protect(int socket) {
      return ((VpnInterfaceBuilder) this.socketProtector).service.protect(socket);
   }

   public final boolean useProcFS() {
      T2SSupportSet delegate = this.delegate;
      AndroidTun2SocksSupportSet androidSet;
      if (delegate instanceof AndroidTun2SocksSupportSet) {
         androidSet = (AndroidTun2SocksSupportSet) delegate;
      } else {
         androidSet = null;
      }

      if (androidSet != null) {
         return androidSet.useProcFS();
      }

      return false;
   }
}
