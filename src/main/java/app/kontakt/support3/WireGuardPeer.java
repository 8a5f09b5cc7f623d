/*
 * Describes one WireGuard peer: its public key, the allowed IP list, an endpoint, an optional
 * pre-shared key and an optional keepalive interval in seconds. It is a value object whose
 * equality and hash cover all five fields. publicKey, allowedIps and endpoint must be non-null.
 * preSharedKey and persistentKeepaliveSeconds may be null, and then each hashes as 0.
 */
package app.kontakt.support3;

import java.util.ArrayList;

import app.bootstrap.Secret;

public final class WireGuardPeer {
   public final Secret publicKey;
   /**
    * The list is stored as passed in. Later changes made through the caller's reference alter
    * equals and hashCode, so it must stay unchanged while a peer sits in a hashed collection.
    */
   public final ArrayList allowedIps;
   public final Endpoint endpoint;
   public final Secret preSharedKey;
   public final Integer persistentKeepaliveSeconds;

   public WireGuardPeer(Secret publicKey, ArrayList allowedIps, Endpoint endpoint, Secret preSharedKey, Integer persistentKeepaliveSeconds) {
      this.publicKey = publicKey;
      this.allowedIps = allowedIps;
      this.endpoint = endpoint;
      this.preSharedKey = preSharedKey;
      this.persistentKeepaliveSeconds = persistentKeepaliveSeconds;
   }

   @Override
   public boolean equals(Object object) {
      if (this != object) {
         if (!(object instanceof WireGuardPeer)) {
            return false;
         }

         WireGuardPeer other = (WireGuardPeer)object;
         // List equality checks elements one by one in order, so the same addresses listed in a
         // different order make two peers unequal.
         if (!this.publicKey.equals(other.publicKey) || !this.allowedIps.equals(other.allowedIps) || !this.endpoint.equals(other.endpoint) || !z9.j_2.a(this.preSharedKey, other.preSharedKey) || !z9.j_2.a(this.persistentKeepaliveSeconds, other.persistentKeepaliveSeconds)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Secrets enter the hash through their value strings.
      int publicKeyHash = this.publicKey.value.hashCode();
      int allowedIpsHash = this.allowedIps.hashCode();
      int endpointHash = this.endpoint.hashCode();
      Secret preSharedKey = this.preSharedKey;
      int preSharedKeyHash;
      if (preSharedKey == null) {
         preSharedKeyHash = 0;
      } else {
         preSharedKeyHash = preSharedKey.value.hashCode();
      }

      Integer keepalive = this.persistentKeepaliveSeconds;
      int keepaliveHash;
      if (keepalive == null) {
         keepaliveHash = 0;
      } else {
         keepaliveHash = keepalive.hashCode();
      }

      // Folds the five hashes in constructor order, multiplying by 31 before each next one.
      return (((((publicKeyHash * 31 + allowedIpsHash) * 31 + endpointHash) * 31 + preSharedKeyHash) * 31) + keepaliveHash);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("WireGuardPeer(publicKey=");
      builder.append(this.publicKey);
      builder.append(", allowedIps=");
      builder.append(this.allowedIps);
      builder.append(", endpoint=");
      builder.append(this.endpoint);
      builder.append(", preSharedKey=");
      builder.append(this.preSharedKey);
      builder.append(", persistentKeepaliveSeconds=");
      builder.append(this.persistentKeepaliveSeconds);
      builder.append(")");
      return builder.toString();
   }
}
