/*
 * Protocols a node can be declared with, plus CUSTOM and UNKNOWN entries.
 */
package app.bootstrap;

public enum NodeProtocol {
    VMESS,
    VLESS,
    TROJAN,
    SHADOWSOCKS,
    WIREGUARD,
    AMNEZIA_WIREGUARD,
    HYSTERIA,
    NAIVE_HTTP2,
    CUSTOM,
    UNKNOWN
}
