package d2;

/** Stand-in for the type of a layout node property setter under its shortened name; see node.NodeOp. */
public interface e_2 extends kotlin.jvm.functions.Function2 {
}
