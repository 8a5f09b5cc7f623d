/*
 * Lists three network kinds by name: WIFI, LTE and UNKNOWN.
 */
package app.autoswitch;

public enum NetworkType {
    WIFI, LTE, UNKNOWN
}
