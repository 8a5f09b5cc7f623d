package app.events

import interaction.InteractionSource as EventHub
import kotlinx.coroutines.CoroutineScope
import o0.w0_2

/**
 * Collects the hub's events into a fresh list for as long as the scope lives;
 * [variant] selects how the collector handles each event.
 */
class SourceCollector(
    val hub: EventHub,
    val state: w0_2,
    val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each run starts with an empty list, so separate runs never share collected items.
        val items = ArrayList<Any?>()
        hub.events.collect(EventCollector(items, state, variant))
    }
}
