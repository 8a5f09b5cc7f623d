/*
 * Lists the four file formats a routing asset can carry, one of them UNKNOWN.
 */
package app.routing;

public enum RoutingAssetFormat {
    SING_BOX_SRS,
    V2RAY_DAT,
    PLAIN_TEXT,
    UNKNOWN;

    private RoutingAssetFormat() {
    }
}
