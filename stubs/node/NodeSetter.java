package node;

/** Stand-in for the type of a layout node property setter under a renamed name; see NodeOp. */
public interface NodeSetter extends kotlin.jvm.functions.Function2 {
}
