package storage

import app.error.QueuedAppError

/** Where error reports wait until they are delivered. */
interface AppErrorQueueStore {
    /** Adds item to the stored queue, keeping only the newest maxItems entries. */
    suspend fun restoreState(item: QueuedAppError, maxItems: Int)

    /** The stored queue, oldest first. */
    suspend fun readStoredValue(): List<QueuedAppError>

    /** Replaces the stored queue. */
    suspend fun saveItems(items: List<QueuedAppError>)
}
