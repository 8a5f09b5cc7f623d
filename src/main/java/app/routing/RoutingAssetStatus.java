package app.routing;

/**
 * Local state of one resolved routing asset. Declaration order fixes ordinal(), which the stored
 * state encoder reads.
 */
public enum RoutingAssetStatus {
    ACTIVE,
    PENDING,
    MISSING,
    FAILED,
    UNKNOWN,
}
