package app.routing;

import java.util.List;

/** A routing policy that failed validation, with its issues; NoRoutingIssues is the pass. */
public final class RoutingIssues {
    public final List issues;

    public RoutingIssues(List issues) {
        this.issues = issues;
    }
}
