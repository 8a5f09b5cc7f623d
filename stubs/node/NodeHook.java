package node;

/** Stand-in for the type of a layout node hook under a renamed name; see NodeOp. */
public interface NodeHook extends kotlin.jvm.functions.Function1 {
}
