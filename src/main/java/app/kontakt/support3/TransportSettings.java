/*
 * Holds transport options for the Trojan, VLESS and VMess profiles: a network name plus an
 * optional host, path and service name. It is an immutable value whose equality and hash cover all
 * four fields. network must be non-null, since both methods dereference it.
 */
package app.kontakt.support3;

public final class TransportSettings {
   public final String network;
   public final String host;
   public final String path;
   public final String serviceName;

   public TransportSettings(String network, String host, String path, String serviceName) {
      this.network = network;
      this.host = host;
      this.path = path;
      this.serviceName = serviceName;
   }

   @Override
   public boolean equals(Object object) {
      if (this != object) {
         if (!(object instanceof TransportSettings)) {
            return false;
         }

         TransportSettings other = (TransportSettings)object;
         // host, path and serviceName go through z9.j_2.a, while network is compared directly.
         if (!this.network.equals(other.network) || !z9.j_2.a(this.host, other.host) || !z9.j_2.a(this.path, other.path) || !z9.j_2.a(this.serviceName, other.serviceName)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      int networkHash = this.network.hashCode();
      int hostHash;
      if (this.host == null) {
         hostHash = 0;
      } else {
         hostHash = this.host.hashCode();
      }

      int pathHash;
      if (this.path == null) {
         pathHash = 0;
      } else {
         pathHash = this.path.hashCode();
      }

      String serviceName = this.serviceName;
      int serviceNameHash = 0;
      if (serviceName != null) {
         serviceNameHash = serviceName.hashCode();
      }

      // Gives the same result as network*31+host, then *31+path, then *31+serviceName. Example:
      // network "a" (hash 97) with the rest null gives 97*31*31*31 = 2,889,727.
      return (((hostHash + networkHash * 31) * 31 + pathHash) * 31) + serviceNameHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("TransportSettings(network=");
      builder.append(this.network);
      builder.append(", host=");
      builder.append(this.host);
      builder.append(", path=");
      builder.append(this.path);
      builder.append(", serviceName=");
      builder.append(this.serviceName);
      builder.append(")");
      return builder.toString();
   }
}
