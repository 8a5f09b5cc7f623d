/*
 * Holds one routing rule as an immutable value of id, action and match, which are compared, hashed
 * and printed together.
 */
package app.bootstrap;

import java.util.Objects;

/** One routing rule: traffic that matches goes the rule's way. */
public final class RouteRule {
    public final String id;
    public final RouteAction action;
    public final RouteMatch match;

    public RouteRule(String id, RouteAction action, RouteMatch match) {
        this.id = id;
        this.action = action;
        this.match = match;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RouteRule)) return false;
        RouteRule that = (RouteRule) obj;
        // id and match must be non-null or this throws NullPointerException, while action is
        // compared with ==.
        return this.id.equals(that.id) && this.action == that.action && this.match.equals(that.match);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.id, this.action, this.match);
    }

    @Override
    public final String toString() {
        return "RouteRule(id=" + this.id + ", action=" + this.action + ", match=" + this.match + ")";
    }
}
