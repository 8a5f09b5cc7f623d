package dispatch;

/** Stand-in for the type of a layout node operation under the name LayoutNodeConstructor; see node.NodeOp. */
public interface LayoutNodeConstructor extends kotlin.jvm.functions.Function0 {
}
