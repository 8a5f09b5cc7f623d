package app.routing;

/**
 * One problem found in a routing policy: a code such as duplicate_rule_id and a readable message.
 */
public final class RoutingIssue {
    public final String code;
    public final String message;

    public RoutingIssue(String code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RoutingIssue && code.equals(((RoutingIssue) other).code) && message.equals(((RoutingIssue) other).message);
    }

    @Override
    public int hashCode() {
        return code.hashCode() * 31 + message.hashCode();
    }

    @Override
    public String toString() {
        return "RoutingIssue(code=" + code + ", message=" + message + ")";
    }
}
