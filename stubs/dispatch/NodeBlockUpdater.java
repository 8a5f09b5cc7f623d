package dispatch;

/** Stand-in for the type of a layout node operation under the name NodeBlockUpdater; see node.NodeOp. */
public interface NodeBlockUpdater extends kotlin.jvm.functions.Function1 {
}
