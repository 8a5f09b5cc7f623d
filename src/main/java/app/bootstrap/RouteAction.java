/*
 * Actions a routing rule can name: proxy, direct, block, LAN bypass, sensitive-app direct, or
 * UNKNOWN.
 */
package app.bootstrap;

public enum RouteAction {
    PROXY,
    DIRECT,
    BLOCK,
    BYPASS_LAN,
    SENSITIVE_APP_DIRECT,
    UNKNOWN
}
