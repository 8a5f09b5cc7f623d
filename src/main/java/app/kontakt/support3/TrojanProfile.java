/*
 * Describes a Trojan connection profile: display name, endpoint, password secret, transport
 * settings and TLS settings, with the protocol fixed to TROJAN. Instances are immutable values
 * over the five constructor arguments. None of the five may be null, because equals and hashCode
 * dereference every one.
 */
package app.kontakt.support3;

import app.bootstrap.Secret;

public final class TrojanProfile implements ProfileInfo {
   public final String displayName;
   public final Endpoint endpoint;
   public final Secret password;
   public final TransportSettings transport;
   public final TlsSettings tls;
   public final Protocol protocol;

   public TrojanProfile(String displayName, Endpoint endpoint, Secret password, TransportSettings transport, TlsSettings tls) {
      this.displayName = displayName;
      this.endpoint = endpoint;
      this.password = password;
      this.transport = transport;
      this.tls = tls;
      this.protocol = Protocol.TROJAN;
   }

   @Override
   public boolean equals(Object object) {
      if (this != object) {
         if (!(object instanceof TrojanProfile)) {
            return false;
         }

         TrojanProfile other = (TrojanProfile)object;
         // The nested TransportSettings and TlsSettings compare field by field through their own
         // equals. Two profiles with separately built but identical settings are therefore equal.
         if (!this.displayName.equals(other.displayName) || !this.endpoint.equals(other.endpoint) || !this.password.equals(other.password) || !this.transport.equals(other.transport) || !this.tls.equals(other.tls)) {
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
      // The password enters through its value string.
      int passwordHash = this.password.value.hashCode();
      // Combines the five hashes in constructor order, multiplying by 31 before each next one.
      return (((nameHash * 31 + endpointHash) * 31 + passwordHash) * 31 + this.transport.hashCode()) * 31 + this.tls.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("TrojanProfile(displayName=");
      builder.append(this.displayName);
      builder.append(", endpoint=");
      builder.append(this.endpoint);
      builder.append(", password=");
      builder.append(this.password);
      builder.append(", transport=");
      builder.append(this.transport);
      builder.append(", tls=");
      builder.append(this.tls);
      builder.append(")");
      return builder.toString();
   }
}
