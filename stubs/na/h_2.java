package na;

/** Stand-in for kotlinx.coroutines' FlowCollector under its shortened name. */
public interface h_2 extends kotlinx.coroutines.flow.FlowCollector {
}
