package app.routing;

/**
 * What a routing asset holds. Declaration order fixes ordinal(), which ConfigCodec.kindName reads.
 */
public enum RoutingAssetKind {
    RULE_SET,
    GEOIP,
    GEOSITE,
    UNKNOWN,
}
