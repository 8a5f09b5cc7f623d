/*
 * Declares no members, so implementing it adds only the type.
 */
package app.kontakt.vpn;

public interface VpnMarker {
}
