package app.kontakt.support3;

/**
 * The kinds of profile a share link or config text can describe.
 */
public enum Protocol {
    CUSTOM_JSON,
    HYSTERIA,
    NAIVE_HTTP2,
    SHADOWSOCKS,
    TROJAN,
    VLESS,
    VMESS,
    WIREGUARD,
    AMNEZIA_WIREGUARD
}
