package node;

/** Stand-in for the type of the layout node factory under a renamed name; see NodeOp. */
public interface NodeFactory extends kotlin.jvm.functions.Function0 {
}
