package channelflows

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/** Stand-in for a channel flow's source under a renamed name: collectTo sends its values to the producer. */
fun interface ChannelSource {
    suspend fun collectTo(scope: ProducerScope<Any?>)
}

/** Stand-in for a flow operator under a renamed name: flowCollect emits its values to the collector. */
fun interface FlowOperator {
    suspend fun flowCollect(collector: FlowCollector<Any?>)
}
