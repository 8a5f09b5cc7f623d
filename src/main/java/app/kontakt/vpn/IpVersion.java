/*
 * Enumerates the two IP address families, IPv4 and IPv6.
 */
package app.kontakt.vpn;

public enum IpVersion {
    IPV4,
    IPV6;
}
