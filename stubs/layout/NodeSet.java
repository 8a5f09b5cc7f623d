package layout;

import java.util.TreeSet;

/** Stand-in for Compose's DepthSortedSet under a renamed name: nodes kept in the order's sort. */
public final class NodeSet {
    private final TreeSet<FailoverInfo> nodes;

    public NodeSet(NodeOrder order) {
        this.nodes = new TreeSet<>(order);
    }

    public void add(FailoverInfo node) {
        nodes.add(node);
    }

    public boolean remove(FailoverInfo node) {
        return nodes.remove(node);
    }

    @Override
    public String toString() {
        return nodes.toString();
    }
}
