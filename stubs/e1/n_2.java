package e1;

/**
 * Stand-in for a modifier node (Modifier.Node) under its shortened name: d the node itself (a
 * delegate's owner), q whether it is attached, h its parent and i_3 its child in the chain, f its
 * kind bits and g those of its children, x its coordinator.
 */
public class n_2 implements d2.j_2 {
    public n_2 d = this;
    public boolean q;
    public n_2 h;
    public n_2 i_3;
    public int f;
    public int g;
    public d2.h1_2 x;

    private kotlinx.coroutines.CoroutineScope scope;

    /** The node's coroutine scope, on the main thread, made on first use. */
    public kotlinx.coroutines.CoroutineScope n0() {
        if (scope == null) {
            scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();
        }
        return scope;
    }
}
