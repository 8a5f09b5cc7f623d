/*
 * Describes a Hysteria connection profile: display name, endpoint, an auth secret, optional upload
 * and download rates in Mbps, an optional obfs secret and TLS settings. The constructor fixes the
 * protocol to HYSTERIA. equals and hashCode treat the object as an immutable value over the seven
 * constructor arguments. upMbps, downMbps and obfs may be null; the other fields are dereferenced
 * in both methods and must be set.
 */
package app.kontakt.support3;

import app.bootstrap.Secret;

public final class HysteriaProfile implements ProfileInfo {
   public final String displayName;
   public final Endpoint endpoint;
   public final Secret auth;
   /**
    * Boxed so that null can mean no rate given; hashCode maps null to 0.
    */
   public final Integer upMbps;
   public final Integer downMbps;
   /**
    * Optional; a null obfs hashes as 0.
    */
   public final Secret obfs;
   public final TlsSettings tls;
   public final Protocol protocol;

   public HysteriaProfile(String displayName, Endpoint endpoint, Secret auth, Integer upMbps, Integer downMbps, Secret obfs, TlsSettings tls) {
      this.displayName = displayName;
      this.endpoint = endpoint;
      this.auth = auth;
      this.upMbps = upMbps;
      this.downMbps = downMbps;
      this.obfs = obfs;
      this.tls = tls;
      this.protocol = Protocol.HYSTERIA;
   }

   @Override
   public boolean equals(Object object) {
      if (this != object) {
         if (!(object instanceof HysteriaProfile)) {
            return false;
         }

         HysteriaProfile other = (HysteriaProfile)object;
         // The required fields are compared with their own equals. The three nullable ones go
         // through z9.j_2.a instead. Protocol is not compared because every instance holds
         // HYSTERIA.
         if (!this.displayName.equals(other.displayName) || !this.endpoint.equals(other.endpoint) || !this.auth.equals(other.auth) || !z9.j_2.a(this.upMbps, other.upMbps) || !z9.j_2.a(this.downMbps, other.downMbps) || !z9.j_2.a(this.obfs, other.obfs) || !this.tls.equals(other.tls)) {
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
      // The auth secret contributes through its value string, so two profiles whose secrets hold
      // the same text hash alike.
      int authHash = this.auth.value.hashCode();
      int upHash;
      if (this.upMbps == null) {
         upHash = 0;
      } else {
         upHash = this.upMbps.hashCode();
      }

      int downHash;
      if (this.downMbps == null) {
         downHash = 0;
      } else {
         downHash = this.downMbps.hashCode();
      }

      int obfsHash;
      if (this.obfs == null) {
         obfsHash = 0;
      } else {
         obfsHash = this.obfs.value.hashCode();
      }

      int tlsHash = this.tls.hashCode();
      // Folds the seven hashes in constructor order, multiplying by 31 before each next field. If
      // upMbps, downMbps and obfs are all null, their three terms add 0.
      return (((((nameHash * 31 + endpointHash) * 31 + authHash) * 31 + upHash) * 31 + downHash) * 31 + obfsHash) * 31 + tlsHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("HysteriaProfile(displayName=");
      builder.append(this.displayName);
      builder.append(", endpoint=");
      builder.append(this.endpoint);
      builder.append(", auth=");
      builder.append(this.auth);
      builder.append(", upMbps=");
      builder.append(this.upMbps);
      builder.append(", downMbps=");
      builder.append(this.downMbps);
      builder.append(", obfs=");
      builder.append(this.obfs);
      builder.append(", tls=");
      builder.append(this.tls);
      builder.append(")");
      return builder.toString();
   }
}
