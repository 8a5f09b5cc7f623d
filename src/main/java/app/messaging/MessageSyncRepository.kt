/*
 * Keeps an inbox of project messages in step with a remote fetch, three local stores and receipt
 * uploads. fetchMessages dedupes and sorts fetched messages, trims the delivered-id set to those
 * still present, saves both, then sends DELIVERED receipts for ids localStore has not yet
 * recorded. If the fetch does not succeed, it falls back to the saved pending list. markDelivered
 * and refreshDelivered grow the delivered set and send OPENED receipts only for ids that were
 * newly added. Every returned state comes from buildStates, which flags each message by whether
 * its id is in the delivered set.
 */
package app.messaging

import app.bootstrap.Failure
import app.bootstrap.FetchResult
import app.bootstrap.FetchSuccess
import app.logupload.LogUploadClient
import app.messagestate.MessageStateStore

class MessageSyncRepository(
    private val remoteApi: LogUploadClient,
    private val pendingSource: MessageStateStore,
    private val deliveredCache: MessageStateStore,
    private val localStore: MessageStateStore,
    private val uploader: LogUploadClient
) {

    suspend fun fetchMessages(): FetchResult {
        return when (val result = remoteApi.fetchPendingLogs()) {
            is FetchSuccess<*> -> {
                val fresh = distinctById(result.value as List<ProjectMessage>)
                val delivered = deliveredCache.readObject().toMutableSet()
                val fetchedIds = fresh.map { it.id }.toSet()
                // Drops delivered ids that are absent from this fetch, e.g. delivered {a, b} with
                // fetched [b, c] leaves {b}.
                delivered.retainAll(fetchedIds)
                pendingSource.saveSerialized(fresh)
                deliveredCache.saveIds(delivered)
                sendPending(fresh)
                // Read again after the upload: a message marked read meanwhile stays read.
                FetchSuccess(buildStates(fresh, deliveredCache.readObject()))
            }

            else -> {
                // Any non-success result serves the last saved pending list; the failure is
                // returned only when that list is empty.
                val fallback = pendingSource.readSerialized()
                if (fallback.isNotEmpty()) {
                    FetchSuccess(buildStates(fallback, deliveredCache.readObject()))
                } else {
                    Failure((result as Failure).failure)
                }
            }
        }
    }

    suspend fun markDelivered(messageId: String): MessageInboxState {
        val pending = pendingSource.readSerialized()
        val delivered = deliveredCache.readObject().toMutableSet()
        val delta = mutableListOf<String>()
        // add returns false for an id that is already delivered, so a repeat call sends no second
        // OPENED receipt.
        if (delivered.add(messageId)) {
            delta += messageId
        }
        // The set is saved before the upload, so a failed OPENED upload is not retried on a later
        // call.
        deliveredCache.saveIds(delivered)
        if (delta.isNotEmpty()) {
            sendOpenedEvents(delta)
        }
        return buildStates(pending, delivered)
    }

    suspend fun refreshDelivered(): MessageInboxState {
        val pending = pendingSource.readSerialized()
        val delivered = deliveredCache.readObject().toMutableSet()
        // Every pending id is now treated as delivered, and this set replaces the stored one, so
        // delivered ids that are no longer pending are dropped.
        val ids = pending.map { it.id }.toMutableSet()
        deliveredCache.saveIds(ids)
        // Only ids that were not delivered before are reported, e.g. pending {a, b, c} with
        // delivered {a} sends b and c.
        val delta = ids.filterNot(delivered::contains)
        if (delta.isNotEmpty()) {
            sendOpenedEvents(delta)
        }
        return buildStates(pending, ids)
    }

    suspend fun reconcile(): MessageInboxState {
        val pending = pendingSource.readSerialized()
        val delivered = deliveredCache.readObject().toMutableSet()
        return buildStates(pending, delivered)
    }

    /**
     * Empties the pending list, the delivered set and the DELIVERED-receipt record.
     */
    suspend fun flushAll() {
        pendingSource.clear()
        deliveredCache.clear()
        localStore.clear()
    }

    private fun distinctById(messages: List<ProjectMessage>): List<ProjectMessage> {
        val seen = HashSet<String>()
        val deduped = messages.filter { seen.add(it.id) }
        // Keeps the first occurrence of each id, then sorts by priority rank descending and newest
        // createdAt first, e.g. URGENT (4) before HIGH (3).
        return deduped.sortedWith(compareByDescending<ProjectMessage> { it.priority.rank }.thenByDescending { it.publishedAtIso })
    }

    private fun buildStates(pending: List<ProjectMessage>, delivered: Set<String>): MessageInboxState {
        // Pending lists read from storage are deduped and sorted again here.
        val states = distinctById(pending).map { MessageInboxItem(it, it.id in delivered) }
        return MessageInboxState(ArrayList(states))
    }

    private suspend fun sendOpenedEvents(messageIds: Collection<String>) {
        // Blank and repeated ids are removed before the receipts are built.
        val cleaned = messageIds.asSequence()
            .mapNotNull { it.takeIf(String::isNotBlank) }
            .distinct()
            .toList()
        if (cleaned.isEmpty()) {
            return
        }
        val payload = ArrayList(cleaned.map { ProjectMessageReceipt(it, ReceiptEvent.OPENED) })
        // Upload errors are swallowed, and the result is not checked.
        runCatching { uploader.uploadReceipts(payload) }
    }

    // Reports messages not yet recorded as delivered and records them once the upload succeeds.
    private suspend fun sendPending(messages: List<ProjectMessage>) {
        val ids = messages.map(ProjectMessage::id).toSet()
        // A failed read or parse counts as an empty record, so every fetched id is reported again.
        val cachedRaw = runCatching { localStore.readDecrypted() }.getOrNull()
        val recorded = cachedRaw?.let { runCatching { localStore.parseReadMessageIds(it) }.getOrDefault(emptySet()) } ?: emptySet()
        // Forgets recorded ids that are absent from this fetch, which keeps the record bounded by
        // the current list.
        val remaining = recorded.toMutableSet().apply { retainAll(ids) }
        val unseen = ids.filterNot(remaining::contains)
        if (unseen.isEmpty()) {
            return
        }
        val payload = ArrayList(unseen.map { messageId -> ProjectMessageReceipt(messageId, ReceiptEvent.DELIVERED) })
        val result = runCatching { uploader.uploadReceipts(payload) }.getOrNull()
        // Ids are recorded only on FetchSuccess; otherwise they stay unseen and are sent again on
        // the next fetch.
        if (result is FetchSuccess<*>) {
            remaining.addAll(unseen)
            if (remaining.isEmpty()) {
                localStore.clear()
            } else {
                // The record is stored in localStore's encoded form, not as a plain id set.
                val encrypted = localStore.encodeReadMessageIds(remaining)
                localStore.saveSerialized(encrypted)
            }
        }
    }

    private val MessagePriority.rank: Int
        get() = when (this) {
            MessagePriority.URGENT -> 4
            MessagePriority.HIGH -> 3
            MessagePriority.NORMAL -> 2
            MessagePriority.LOW -> 1
            // Any remaining priority sorts last.
            else -> 0
        }
}
