package app.routing;

/** A routing policy that passed validation. */
public final class NoRoutingIssues {
    public static final NoRoutingIssues INSTANCE = new NoRoutingIssues();

    private NoRoutingIssues() {
    }
}
