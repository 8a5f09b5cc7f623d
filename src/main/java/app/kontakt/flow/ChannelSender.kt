package app.kontakt.flow

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

class ChannelSender(val channel: SendChannel<IndexedValue<Any?>>, val index: Int) : FlowCollector<Any?> {
    // Tags each value with its source index, then yields so the other sources get a turn
    override suspend fun emit(value: Any?) {
        // Send suspends while the channel is full, so a fast source waits for the reader.
        channel.send(IndexedValue(index, value))
        yield()
    }
}
