package o0;

/** Stand-in for the node applier (Applier) under its shortened name: l moves up to the current node's parent. */
public interface a_2 {
    void l();
}
