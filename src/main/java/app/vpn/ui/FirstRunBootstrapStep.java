/*
 * Immutable value for one step of the first-run bootstrap: a text id, title and detail, plus its
 * status and attempt count. Equality, hashing and the text form all cover the same five fields, so
 * two steps match only when every field matches.
 */
package app.vpn.ui;

import util.Equality;
import format.TextSupport;
import support.Shared;

public final class FirstRunBootstrapStep {
    public final String id;
    public final String title;
    public final String detail;
    public final BootstrapStatus status;
    public final int attempt;

    public FirstRunBootstrapStep(String id, String title, String detail, BootstrapStatus status, int attempt) {
        this.id = id;
        this.title = title;
        this.detail = detail;
        this.status = status;
        this.attempt = attempt;
    }

    /**
     * Short form for a fresh step, with status Waiting and attempt 0.
     */
    public FirstRunBootstrapStep(String id, String title, String detail) {
        this(id, title, detail, BootstrapStatus.Waiting, 0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FirstRunBootstrapStep)) {
            return false;
        }
        FirstRunBootstrapStep other = (FirstRunBootstrapStep) o;
        if (!Equality.areEqual(id, other.id)) {
            return false;
        }
        if (!Equality.areEqual(title, other.title)) {
            return false;
        }
        if (!Equality.areEqual(detail, other.detail)) {
            return false;
        }
        // Status is an enum, so an identity check is enough here.
        if (status != other.status) {
            return false;
        }
        return attempt == other.attempt;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in declaration order with factor 31, so equal steps hash alike. id is
        // hashed directly and must not be null here.
        int hash = TextSupport.hashStep(TextSupport.hashStep(id.hashCode() * 31, 31, title), 31, detail);
        return (status.hashCode() + hash) * 31 + attempt;
    }

    @Override
    public final String toString() {
        return Shared.finishString(TextSupport.builder("FirstRunBootstrapStep(id=", id, ", title=", title, ", detail=").append(detail)
                .append(", status=").append(status).append(", attempt="), attempt, ")");
    }
}
