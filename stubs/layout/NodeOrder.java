package layout;

import java.util.Comparator;

/** Stand-in for the depth-sorted set's node comparator under a renamed name: shallower nodes first. */
public enum NodeOrder implements Comparator<FailoverInfo> {
    DEPTH;

    @Override
    public int compare(FailoverInfo first, FailoverInfo second) {
        int byDepth = Integer.compare(first.getDepth(), second.getDepth());
        return byDepth != 0 ? byDepth : Integer.compare(System.identityHashCode(first), System.identityHashCode(second));
    }
}
