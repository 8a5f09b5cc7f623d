package node;

/** Stand-in for the type of a layout node operation under a renamed name; see NodeOp. */
public interface NodeAction extends kotlin.jvm.functions.Function1 {
}
