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
    AMNEZIA_WIREGUARD;

    /** The protocol's name in config ids: the constant's name in lower case, such as naive_http2. */
    public final String id = name().toLowerCase(java.util.Locale.ROOT);
}
