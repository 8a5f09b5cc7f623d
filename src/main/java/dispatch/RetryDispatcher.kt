/*
 * Queues sanitized error reports and sends each due report through handler, rescheduling those
 * that ask to be retried with a backoff delay. submit stores the new report, then runs
 * dispatchAll. dispatchAll reads the whole stored queue, sends every item whose retry time has
 * passed, and writes back only the items still pending.
 */
package dispatch

import apperror.Accepted
import app.error.AppErrorFlushResult
import app.error.AppErrorReport
import app.error.QueuedAppError
import app.error.Redactor
import app.error.Rejected
import apperror.Retrying
import apperror.SendOutcome
import backoff.RetryBackoff
import kotlin.coroutines.cancellation.CancellationException
import storage.AppErrorQueueStore

class RetryDispatcher(
    private val handler: suspend (AppErrorReport) -> SendOutcome,
    private val channel: AppErrorQueueStore,
    private val mapper: Redactor = Redactor(),
    private val clock: () -> Long = { System.currentTimeMillis() },
    private val backoff: RetryBackoff = RetryBackoff(),
    private val maxAttempts: Int = 50,
) {
    suspend fun submit(report: AppErrorReport): AppErrorFlushResult {
        val sanitized = mapper.sanitize(report)
        // Zero attempts and a next-attempt time of 0 make the item due in the dispatchAll call
        // that follows.
        val item = QueuedAppError(sanitized, 0, 0L)
        channel.restoreState(item, maxAttempts)
        return dispatchAll()
    }

    suspend fun dispatchAll(): AppErrorFlushResult {
        // The clock is read once, so every item in this pass is compared against, and rescheduled
        // from, the same instant.
        val now = clock()
        val failed = ArrayList<QueuedAppError>()
        var sent = 0
        var retrying = 0
        var rejected = 0

        channel.readStoredValue().forEach { item ->
            // Items whose retry time has not come yet are kept unchanged.
            if (item.nextAttemptEpochMillis > now) {
                failed += item
                return@forEach
            }

            // A handler exception other than cancellation is treated like Retrying and keeps the item queued.
            when (runCatching { handler(item.report) }.getOrElse { if (it is CancellationException) throw it; Retrying(it.message) }) {
                Accepted -> sent += 1
                is Retrying -> {
                    // Example: an item at 2 attempts that gets Retrying is stored with 3 attempts
                    // and is due at now + backoff.delayMillis(3). Accepted and Rejected items are
                    // dropped from the queue.
                    val nextAttempt = item.attempts + 1
                    failed += QueuedAppError(
                        item.report,
                        nextAttempt,
                        now + backoff.delayMillis(nextAttempt),
                    )
                    retrying += 1
                }
                is Rejected -> rejected += 1
            }
        }

        // Only the most recent entries are kept in the queue.
        channel.saveItems(failed.takeLast(maxAttempts))
        return AppErrorFlushResult(sent, retrying, rejected)
    }
}
