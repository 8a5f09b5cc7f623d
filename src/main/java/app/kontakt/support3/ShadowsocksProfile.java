/*
 * Describes a Shadowsocks connection profile: display name, endpoint, method name, password secret
 * and an optional plugin string, with the protocol fixed to SHADOWSOCKS. Instances are immutable
 * values whose equality and hash cover the five constructor arguments. Only plugin may be null;
 * the other fields are dereferenced in equals and hashCode.
 */
package app.kontakt.support3;

import app.bootstrap.Secret;

public final class ShadowsocksProfile implements ProfileInfo {
   public final String displayName;
   public final Endpoint endpoint;
   public final String method;
   public final Secret password;
   /**
    * Optional; a null plugin hashes as 0 and is compared through z9.j_2.a.
    */
   public final String plugin;
   public final Protocol protocol;

   public ShadowsocksProfile(String displayName, Endpoint endpoint, String method, Secret password, String plugin) {
      this.displayName = displayName;
      this.endpoint = endpoint;
      this.method = method;
      this.password = password;
      this.plugin = plugin;
      this.protocol = Protocol.SHADOWSOCKS;
   }

   @Override
   public boolean equals(Object object) {
      if (this != object) {
         if (!(object instanceof ShadowsocksProfile)) {
            return false;
         }

         ShadowsocksProfile other = (ShadowsocksProfile)object;
         // Every one of the five fields must match for true. Protocol is not compared since every
         // instance holds SHADOWSOCKS.
         if (this.displayName.equals(other.displayName) && this.endpoint.equals(other.endpoint) && this.method.equals(other.method) && this.password.equals(other.password) && z9.j_2.a(this.plugin, other.plugin)) {
            return true;
         }

         return false;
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
      int methodHash = this.method.hashCode();
      // The password contributes through its value string.
      int passwordHash = this.password.value.hashCode();
      String plugin = this.plugin;
      int pluginHash;
      if (plugin == null) {
         pluginHash = 0;
      } else {
         pluginHash = plugin.hashCode();
      }

      // Example: with plugin null the last term adds 0, so the hash is the four-field combination
      // times 31.
      return (((nameHash * 31 + endpointHash) * 31 + methodHash) * 31 + passwordHash) * 31 + pluginHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("ShadowsocksProfile(displayName=");
      builder.append(this.displayName);
      builder.append(", endpoint=");
      builder.append(this.endpoint);
      builder.append(", method=");
      builder.append(this.method);
      builder.append(", password=");
      builder.append(this.password);
      builder.append(", plugin=");
      builder.append(this.plugin);
      builder.append(")");
      return builder.toString();
   }
}
