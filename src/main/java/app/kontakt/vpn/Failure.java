/*
 * Holds a failed probe-config result as a value that carries only its error code. Equality,
 * hashing and the `Failed(errorCode=…)` text all depend on that code, so it must not be null.
 */
package app.kontakt.vpn;

import util.AnalyticsTracker;

public final class Failure implements ProbeConfigResult {

    public final String errorCode;

    public Failure(String errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            return (o instanceof Failure) && errorCode.equals(((Failure) o).errorCode);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return errorCode.hashCode();
    }

    @Override
    public final String toString() {
        return AnalyticsTracker.concat("Failed(errorCode=", errorCode, ")");
    }
}
