/*
 * Describes a VLESS connection profile: display name, endpoint, user id secret, encryption string,
 * optional flow, transport settings and TLS settings, with the protocol fixed to VLESS. Instances
 * are immutable values over the seven constructor arguments. flow is the only field that may be
 * null; the others are dereferenced in equals and hashCode.
 */
package app.kontakt.support3;

import app.bootstrap.Secret;

public final class VlessProfile implements ProfileInfo {
   public final String displayName;
   public final Endpoint endpoint;
   public final Secret userId;
   public final String encryption;
   /**
    * Optional; a null flow contributes 0 to the hash and is compared through z9.j_2.a.
    */
   public final String flow;
   public final TransportSettings transport;
   public final TlsSettings tls;
   public final Protocol protocol;

   public VlessProfile(String displayName, Endpoint endpoint, Secret userId, String encryption, String flow, TransportSettings transport, TlsSettings tls) {
      this.displayName = displayName;
      this.endpoint = endpoint;
      this.userId = userId;
      this.encryption = encryption;
      this.flow = flow;
      this.transport = transport;
      this.tls = tls;
      this.protocol = Protocol.VLESS;
   }

   @Override
   public boolean equals(Object object) {
      if (this != object) {
         if (!(object instanceof VlessProfile)) {
            return false;
         }

         VlessProfile other = (VlessProfile)object;
         // Protocol is left out since every instance holds VLESS. The nested transport and TLS
         // settings compare field by field through their own equals.
         if (!this.displayName.equals(other.displayName) || !this.endpoint.equals(other.endpoint) || !this.userId.equals(other.userId) || !this.encryption.equals(other.encryption) || !z9.j_2.a(this.flow, other.flow) || !this.transport.equals(other.transport) || !this.tls.equals(other.tls)) {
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
      // The user id contributes through its value string.
      int userIdHash = this.userId.value.hashCode();
      int encryptionHash = this.encryption.hashCode();
      int flowHash;
      if (this.flow == null) {
         flowHash = 0;
      } else {
         flowHash = this.flow.hashCode();
      }

      int transportHash = this.transport.hashCode();
      // Folds the seven hashes in constructor order, multiplying by 31 before each next one. With
      // flow null, that term adds 0.
      return (((((nameHash * 31 + endpointHash) * 31 + userIdHash) * 31 + encryptionHash) * 31 + flowHash) * 31 + transportHash) * 31 + this.tls.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("VlessProfile(displayName=");
      builder.append(this.displayName);
      builder.append(", endpoint=");
      builder.append(this.endpoint);
      builder.append(", userId=");
      builder.append(this.userId);
      builder.append(", encryption=");
      builder.append(this.encryption);
      builder.append(", flow=");
      builder.append(this.flow);
      builder.append(", transport=");
      builder.append(this.transport);
      builder.append(", tls=");
      builder.append(this.tls);
      builder.append(")");
      return builder.toString();
   }
}
