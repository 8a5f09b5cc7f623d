/*
 * Value wrapper for the server profile that a start request targets. Equality and hashing delegate
 * to the profile, and equals and hashCode call methods on server, so server must not be null.
 */
package app.vpn.start;

import androidx.annotation.NonNull;

import app.kontakt.vpn.VpnAutoSwitchServerProfile;

public final class ServerStart {

  public final VpnAutoSwitchServerProfile server;

  public ServerStart(VpnAutoSwitchServerProfile server) {
    super();
    this.server = server;
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ServerStart) {
        ServerStart start = (ServerStart) other;
        if (this.server.equals(start.server)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    return this.server.hashCode();
  }

  @NonNull
  @Override
  public final String toString() {
    return "Start(server=" + this.server + ")";
  }
}
