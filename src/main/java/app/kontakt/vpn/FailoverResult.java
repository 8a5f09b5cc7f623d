/*
 * Three outcomes a failover attempt can be recorded with.
 */
package app.kontakt.vpn;

public enum FailoverResult {
    STARTED(),

    COMPLETED(),

    REJECTED();

    FailoverResult() {
    }
}
