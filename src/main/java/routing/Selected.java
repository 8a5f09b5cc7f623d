/*
 * Records the outcome of one selection: the chosen node, its location, its health snapshot, its
 * score and the SelectionMode that says whether it was kept as current or picked as best. Equality
 * and hashing cover all five fields.
 */
package routing;

/**
 * Immutable result of one selection pass.
 */
public final class Selected {
    public final ServerNode node;
    public final ServerLocation location;
    public final NodeHealthSnapshot health;
    public final int score;
    /**
     * Holds STICKY_CURRENT or BEST_AVAILABLE. Because it is an enum, equals compares it by
     * identity.
     */
    public final SelectionMode reason;

    public Selected(ServerNode node, ServerLocation location, NodeHealthSnapshot health, int score, SelectionMode reason) {
        this.node = node;
        this.location = location;
        this.health = health;
        this.score = score;
        this.reason = reason;
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Selected)) return false;
        Selected selected = (Selected) other;
        // Every object field is dereferenced here, so all four must be non-null for equals to run.
        if (!(node.equals(selected.node))) return false;
        if (!(location.equals(selected.location))) return false;
        if (!(health.equals(selected.health))) return false;
        if (score != selected.score) return false;
        if (reason != selected.reason) return false;
        return true;
    }
    @Override
    public int hashCode() {
        int result = node.hashCode();
        result = 31 * result + location.hashCode();
        result = 31 * result + health.hashCode();
        result = 31 * result + score;
        result = 31 * result + reason.hashCode();
        return result;
    }
    @Override
    public String toString() {
        return "Selected(node=" + node + ", location=" + location + ", health=" + health + ", score=" + score + ", reason=" + reason + ")";
    }
}
