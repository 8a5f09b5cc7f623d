/*
 * Wraps a CoreConfig as the built outcome of a ProbeConfigResult; equality, hash and text all
 * follow the wrapped config, so two instances holding equal configs compare equal.
 */
package app.kontakt.vpn;

import app.kontakt.backend.CoreConfig;

public final class BuiltConfig implements ProbeConfigResult {
   public final CoreConfig config;

   public BuiltConfig(CoreConfig config) {
      this.config = config;
   }

   @Override
   public final boolean equals(Object other) {
      return this != other ? (!(other instanceof BuiltConfig) ? false : this.config.equals(((BuiltConfig) other).config)) : true;
   }

   @Override
   public final int hashCode() {
      return this.config.hashCode();
   }

   @Override
   public final String toString() {
      return "Built(config=" + this.config + ")";
   }
}
