/*
 * Protocols a probe can use: HTTPS, TCP, UDP, DNS, or UNKNOWN.
 */
package app.bootstrap;

public enum ProbeProtocol {
    HTTPS,
    TCP,
    UDP,
    DNS,
    UNKNOWN
}
