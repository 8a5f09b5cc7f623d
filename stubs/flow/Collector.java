package flow;

/** Stand-in for kotlinx.coroutines' FlowCollector under a renamed name. */
public interface Collector extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
