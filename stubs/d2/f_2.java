package d2;

/** Stand-in for the type of the layout node factory under its shortened name; see node.NodeOp. */
public interface f_2 extends kotlin.jvm.functions.Function0 {
}
