package d2;

/** Stand-in for the type of a layout node hook under its shortened name; see node.NodeOp. */
public interface d_2 extends kotlin.jvm.functions.Function1 {
}
