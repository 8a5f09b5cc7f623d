/*
 * Marker type for VPN operation outcomes; VpnFailed is one implementation.
 */
package app.kontakt.vpn;

public interface VpnResult {
}
