/*
 * Describes a VMess connection profile: display name, endpoint, user id secret, a numeric alterId,
 * a security string, transport settings and TLS settings, with the protocol fixed to VMESS.
 * Instances are immutable values over the seven constructor arguments. None of the object fields
 * may be null, because equals and hashCode dereference each of them.
 */
package app.kontakt.support3;

import app.bootstrap.Secret;

public final class VmessProfile implements ProfileInfo {
   public final String displayName;
   public final Endpoint endpoint;
   public final Secret userId;
   /**
    * A primitive int, compared with != and added to the hash as its own value.
    */
   public final int alterId;
   public final String security;
   public final TransportSettings transport;
   public final TlsSettings tls;
   public final Protocol protocol;

   public VmessProfile(String displayName, Endpoint endpoint, Secret userId, int alterId, String security, TransportSettings transport, TlsSettings tls) {
      this.displayName = displayName;
      this.endpoint = endpoint;
      this.userId = userId;
      this.alterId = alterId;
      this.security = security;
      this.transport = transport;
      this.tls = tls;
      this.protocol = Protocol.VMESS;
   }

   @Override
   public boolean equals(Object object) {
      if (this != object) {
         if (!(object instanceof VmessProfile)) {
            return false;
         }

         VmessProfile other = (VmessProfile)object;
         // Protocol is not compared since every instance holds VMESS. A difference only in
         // alterId, such as 0 against 64, makes the profiles unequal.
         if (!this.displayName.equals(other.displayName) || !this.endpoint.equals(other.endpoint) || !this.userId.equals(other.userId) || this.alterId != other.alterId || !this.security.equals(other.security) || !this.transport.equals(other.transport) || !this.tls.equals(other.tls)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public Endpoint getEndpoint() {
      return this.endpoint;
   }

   @Override
   public String getDisplayName() {
      return this.displayName;
   }

   @Override
   public Protocol getProtocol() {
      return this.protocol;
   }

   @Override
   public int hashCode() {
      int nameHash = this.displayName.hashCode();
      int endpointHash = this.endpoint.hashCode();
      // The user id enters the hash through its value string.
      int userIdHash = this.userId.value.hashCode();
      int alterId = this.alterId;
      int securityHash = this.security.hashCode();
      int transportHash = this.transport.hashCode();
      // alterId is added directly, so raising it by 1 raises the hash by 31*31*31 (modulo int
      // overflow), because three more fields are folded in after it.
      return (((((nameHash * 31 + endpointHash) * 31 + userIdHash) * 31 + alterId) * 31 + securityHash) * 31 + transportHash) * 31 + this.tls.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("VmessProfile(displayName=");
      builder.append(this.displayName);
      builder.append(", endpoint=");
      builder.append(this.endpoint);
      builder.append(", userId=");
      builder.append(this.userId);
      builder.append(", alterId=");
      builder.append(this.alterId);
      builder.append(", security=");
      builder.append(this.security);
      builder.append(", transport=");
      builder.append(this.transport);
      builder.append(", tls=");
      builder.append(this.tls);
      builder.append(")");
      return builder.toString();
   }
}
