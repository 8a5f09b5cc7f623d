package layout;

/** Stand-in for Compose's LayoutNode as the depth-sorted set sees it, under a renamed name. */
public interface FailoverInfo {
    boolean isAttached();

    int getDepth();
}
