package r0;

/**
 * Stand-in for the slot table's writer under its shortened name, over groups kept in pre-order
 * (each with its size counted in groups, itself included, and whether it holds a node): v the
 * parent group (-1 at the root), u the end of the parent group; M skips to the parent's end, y
 * whether a group holds a node, j ends the parent group and moves up to its own parent.
 */
public class k_2 {
    public int v = -1;
    public int u;
    public int current;
    private final int[] sizes;
    private final boolean[] nodes;
    private final int[] parents;

    public k_2(int[] groupSizes, boolean[] nodeGroups) {
        this.sizes = groupSizes;
        this.nodes = nodeGroups;
        this.parents = new int[groupSizes.length];
        java.util.ArrayDeque<Integer> open = new java.util.ArrayDeque<>();
        for (int group = 0; group < groupSizes.length; group++) {
            while (!open.isEmpty() && group >= open.peek() + groupSizes[open.peek()]) {
                open.pop();
            }
            parents[group] = open.isEmpty() ? -1 : open.peek();
            open.push(group);
        }
        this.u = groupSizes.length;
    }

    public void M() {
        current = u;
    }

    public boolean y(int group) {
        return group >= 0 && nodes[group];
    }

    public void j() {
        current = u;
        v = v < 0 ? -1 : parents[v];
        u = v < 0 ? sizes.length : v + sizes[v];
    }
}
