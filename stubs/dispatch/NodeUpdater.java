package dispatch;

/** Stand-in for the type of a layout node operation under the name NodeUpdater; see node.NodeOp. */
public interface NodeUpdater extends kotlin.jvm.functions.Function2 {
}
