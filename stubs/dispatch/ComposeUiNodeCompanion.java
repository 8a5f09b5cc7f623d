package dispatch;

import node.NodeOp;

/** The layout node's operations under the companion's readable name with the shortened member names; see d2.g_2. */
public final class ComposeUiNodeCompanion {
    public static final NodeOp b = d2.g_2.b;
    public static final NodeOp d = d2.g_2.d;
    public static final NodeOp e = d2.g_2.e;
    public static final NodeOp f = d2.g_2.f;
    public static final NodeOp g = d2.g_2.g;
    public static final NodeOp h = d2.g_2.h;

    private ComposeUiNodeCompanion() {
    }
}
