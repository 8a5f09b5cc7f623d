package app.kontakt.vpn

/** The TUN-to-SOCKS bridge runs with the TUN descriptor. */
object BridgeRunning : VpnMarker

/** The TUN-to-SOCKS bridge is not running. */
object BridgeStopped : VpnMarker
