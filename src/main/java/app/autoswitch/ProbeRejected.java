/*
 * A probe outcome step that carries a message. Equality and hash use only the message, and
 * toString renders Rejected(message=...).
 */
package app.autoswitch;

import util.AnalyticsTracker;

public final class ProbeRejected implements FirstRunStep {

    public final String message;

    public ProbeRejected(String str) {
        this.message = str;
    }

    @Override
    public final String toString() {
        return AnalyticsTracker.concat("Rejected(message=", this.message, ")");
    }

    public final int hashCode() {
        // The message is dereferenced directly, so it must be non-null for hashCode and equals.
        return this.message.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ProbeRejected) && this.message.equals(((ProbeRejected) obj).message);
        }
        return true;
    }
}
