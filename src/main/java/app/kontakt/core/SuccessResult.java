/*
 * PendingMessage variant carrying a CoreConfig. It equals another SuccessResult exactly when their
 * configs are equal, and toString prints Success(config=…).
 */
package app.kontakt.core;

import app.kontakt.backend.CoreConfig;

public final class SuccessResult implements PendingMessage {
    public final CoreConfig config;

    public SuccessResult(CoreConfig config) {
        this.config = config;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof SuccessResult) && this.config.equals(((SuccessResult) other).config);
        }
        return true;
    }

    public final int hashCode() {
        return this.config.hashCode();
    }

    public final String toString() {
        return "Success(config=" + this.config + ")";
    }
}
