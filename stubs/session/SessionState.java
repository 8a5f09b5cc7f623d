package session;

/** Stand-in for a UI library's node under a renamed name, as a node search tests it against a filter or rule. */
public interface SessionState {
    boolean matchesFilter(filters.Filter filter);

    boolean matchesRule(rules.Rule rule);
}
