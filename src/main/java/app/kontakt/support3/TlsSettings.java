/*
 * Holds the TLS options used by the Hysteria, Trojan, VLESS and VMess profiles. These are an
 * enabled flag, a server name, an optional REALITY public key and short id, a uTLS fingerprint and
 * an ECH config. It is an immutable value whose equals and hashCode cover all six fields. Any of
 * the five strings may be null, and the two-argument constructor leaves the last four null.
 */
package app.kontakt.support3;

public final class TlsSettings {
   public final boolean enabled;
   public final String serverName;
   public final String realityPublicKey;
   public final String realityShortId;
   public final String utlsFingerprint;
   public final String echConfig;

   public TlsSettings(boolean enabled, String serverName) {
      // Example: new TlsSettings(true, "h") equals new TlsSettings(true, "h", null, null, null,
      // null) and has the same hash.
      this(enabled, serverName, (String)null, (String)null, (String)null, (String)null);
   }

   public TlsSettings(boolean enabled, String serverName, String realityPublicKey, String realityShortId, String utlsFingerprint, String echConfig) {
      this.enabled = enabled;
      this.serverName = serverName;
      this.realityPublicKey = realityPublicKey;
      this.realityShortId = realityShortId;
      this.utlsFingerprint = utlsFingerprint;
      this.echConfig = echConfig;
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof TlsSettings)) {
         return false;
      } else {
         TlsSettings other = (TlsSettings)object;
         // Fields are checked in declaration order, and the first difference returns false.
         if (this.enabled != other.enabled) {
            return false;
         } else if (!z9.j_2.a(this.serverName, other.serverName)) {
            return false;
         } else if (!z9.j_2.a(this.realityPublicKey, other.realityPublicKey)) {
            return false;
         } else if (!z9.j_2.a(this.realityShortId, other.realityShortId)) {
            return false;
         } else if (!z9.j_2.a(this.utlsFingerprint, other.utlsFingerprint)) {
            return false;
         } else {
            return z9.j_2.a(this.echConfig, other.echConfig);
         }
      }
   }

   @Override
   public int hashCode() {
      // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the flag is
      // hashed the same way a Boolean would be.
      int hash = (this.enabled ? 1231 : 1237) * 31;
      String serverName = this.serverName;
      hash = (hash + (serverName == null ? 0 : serverName.hashCode())) * 31;
      String realityPublicKey = this.realityPublicKey;
      hash = (hash + (realityPublicKey == null ? 0 : realityPublicKey.hashCode())) * 31;
      String realityShortId = this.realityShortId;
      hash = (hash + (realityShortId == null ? 0 : realityShortId.hashCode())) * 31;
      String utlsFingerprint = this.utlsFingerprint;
      hash = (hash + (utlsFingerprint == null ? 0 : utlsFingerprint.hashCode())) * 31;
      String echConfig = this.echConfig;
      // Each null string adds 0 before the next multiplication by 31. The last field is added
      // without a further multiply.
      return hash + (echConfig != null ? echConfig.hashCode() : 0);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("TlsSettings(enabled=");
      builder.append(this.enabled);
      builder.append(", serverName=");
      builder.append(this.serverName);
      builder.append(", realityPublicKey=");
      builder.append(this.realityPublicKey);
      builder.append(", realityShortId=");
      builder.append(this.realityShortId);
      builder.append(", utlsFingerprint=");
      builder.append(this.utlsFingerprint);
      builder.append(", echConfig=");
      builder.append(this.echConfig);
      builder.append(")");
      return builder.toString();
   }
}
