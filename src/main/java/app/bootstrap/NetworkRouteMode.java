/*
 * Route modes a network setting can take: direct, proxied, both, automatic or unknown.
 */
package app.bootstrap;

public enum NetworkRouteMode {
    DIRECT,
    PROXY,
    BOTH,
    AUTO,
    UNKNOWN
}
