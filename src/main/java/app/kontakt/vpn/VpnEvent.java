package app.kontakt.vpn;

/**
 * Common type for VPN service events such as StartingEvent. It declares no members.
 */
public interface VpnEvent {
}
