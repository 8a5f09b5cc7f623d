/*
 * Pairs a ServerNode with its NodeHealthSnapshot and an integer score. Equality and hashing cover
 * all three fields, and ScoreComparator sorts these by score, highest first.
 */
package routing;

/**
 * A candidate node paired with its health and score.
 */
public final class ScoredNode {
    public final ServerNode node;
    public final NodeHealthSnapshot health;
    public final int score;

    public ScoredNode(ServerNode node, NodeHealthSnapshot health, int score) {
        this.node = node;
        this.health = health;
        this.score = score;
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScoredNode)) return false;
        ScoredNode scoredNode = (ScoredNode) other;
        // node and health are dereferenced directly, so both must be non-null for equals and
        // hashCode to run.
        if (!(node.equals(scoredNode.node))) return false;
        if (!(health.equals(scoredNode.health))) return false;
        if (score != scoredNode.score) return false;
        return true;
    }
    @Override
    public int hashCode() {
        int result = node.hashCode();
        result = 31 * result + health.hashCode();
        result = 31 * result + score;
        return result;
    }
    @Override
    public String toString() {
        return "ScoredNode(node=" + node + ", health=" + health + ", score=" + score + ")";
    }
}
