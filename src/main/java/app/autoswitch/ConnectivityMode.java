/*
 * The four outcomes a connectivity detection result can carry as its mode.
 */
package app.autoswitch;

public enum ConnectivityMode {
    NORMAL_INTERNET,
    WHITELIST_MODE,
    CAPTIVE_OR_BROKEN,
    UNKNOWN;

    ConnectivityMode() {

    }
}
