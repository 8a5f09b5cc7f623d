/*
 * Holds one connection profile given as raw JSON: a display name, an endpoint and the JSON text
 * wrapped in a Secret, with the protocol fixed to CUSTOM_JSON. Instances are immutable value
 * objects whose equality and hash cover the three constructor arguments only.
 */
package app.kontakt.support3;

import app.bootstrap.Secret;

public final class CustomJsonProfile implements ProfileInfo {
   public final String displayName;
   public final Endpoint endpoint;
   public final Secret rawJson;
   public final Protocol protocol;

   public CustomJsonProfile(String displayName, Endpoint endpoint, Secret rawJson) {
      this.displayName = displayName;
      this.endpoint = endpoint;
      this.rawJson = rawJson;
      // Set here rather than passed in, so getProtocol reports CUSTOM_JSON on every instance.
      this.protocol = Protocol.CUSTOM_JSON;
   }

   @Override
   public boolean equals(Object object) {
      if (this != object) {
         if (!(object instanceof CustomJsonProfile)) {
            return false;
         }

         CustomJsonProfile other = (CustomJsonProfile)object;
         // Protocol is left out because it is the same constant on every instance. All three
         // fields are dereferenced here and in hashCode, so none of them may be null.
         if (!this.displayName.equals(other.displayName) || !this.endpoint.equals(other.endpoint) || !this.rawJson.equals(other.rawJson)) {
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
      // The secret enters through its value string, and the fields are combined by multiplying by
      // 31 before each next one.
      return (this.displayName.hashCode() * 31 + this.endpoint.hashCode()) * 31 + this.rawJson.value.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("CustomJsonProfile(displayName=");
      builder.append(this.displayName);
      builder.append(", endpoint=");
      builder.append(this.endpoint);
      builder.append(", rawJson=");
      builder.append(this.rawJson);
      builder.append(")");
      return builder.toString();
   }
}
