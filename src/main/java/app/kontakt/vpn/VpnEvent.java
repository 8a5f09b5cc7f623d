/*
 * Sealed root of the eight permitted VPN state event types.
 */
package app.kontakt.vpn;

public sealed interface VpnEvent permits IdleEvent, StartingEvent, Running, Reloading, FailoverSwitching, StoppingEvent, StoppedEvent, FailedState {
}
