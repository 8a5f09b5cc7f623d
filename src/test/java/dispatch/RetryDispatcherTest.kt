/*
 * Robolectric test of RetryDispatcher with a fake sender, a queue kept in StateStore 11, and a
 * clock that the test moves by hand. Each dispatcher() call builds a new dispatcher over the same
 * store, so queued reports carry over between calls, and the test reads the queue back through a
 * separate StateStore. The sender records each report it gets, which shows that the e-mail address
 * in the message and the rawUri detail are redacted before sending.
 */
package dispatch

import app.error.AppErrorDeviceContext
import app.error.AppErrorExceptionContext
import app.error.AppErrorFlushResult
import app.error.AppErrorReport
import app.error.AppErrorRuntimeContext
import app.error.AppErrorSeverity
import app.error.Rejected
import app.kontakt.state.StateStore
import apperror.Accepted
import apperror.Retrying
import apperror.SendOutcome
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Queued error reports are flushed; each outcome is counted and only retries stay queued. */
@RunWith(RobolectricTestRunner::class)
class RetryDispatcherTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The dispatcher's clock returns this value on each call, so raising it makes queued retries
     * come due without waiting.
     */
    private var now = 1_000_000L
    private val sent = ArrayList<AppErrorReport>()

    private fun report(code: String, message: String? = null) = AppErrorReport(
        "event-$code", "2026-01-01T00:00:00Z", AppErrorSeverity.ERROR, "app", "runtime", code, message, null,
        "android", "app_kontakt_android", null, AppErrorDeviceContext("android", null, null, null, null, null, null, null),
        AppErrorRuntimeContext(null, null, null, null, mapOf("rawUri" to "vless://secret@host"), 0),
        AppErrorExceptionContext(null, null, null, null), emptyList<Any>(), emptyMap<String, String>(), emptyMap<String, String>(),
    )

    // Answers by report code, as the backend's status would map: ok, later (429/5xx), bad (other 4xx).
    private fun dispatcher() = RetryDispatcher({ report: AppErrorReport ->
        sent += report
        // The outcome depends only on the code, so a retried report gets the same answer each
        // time.
        when (report.code) {
            "ok" -> Accepted
            "later" -> Retrying("http_503")
            else -> Rejected("http_422")
        } as SendOutcome
    }, StateStore(context, 11), clock = { now })

    @Test
    fun flushCountsOutcomesAndKeepsOnlyRetriesUntilTheyAreDue() = runBlocking {
        assertEquals(AppErrorFlushResult(1, 0, 0), dispatcher().submit(report("ok", "mail me at a.b@example.com")))
        assertEquals("mail me at <redacted:secret>", sent.single().message)
        assertEquals("<redacted:field>", sent.single().runtime.details["rawUri"])
        assertEquals(AppErrorFlushResult(0, 1, 0), dispatcher().submit(report("later")))
        assertEquals(AppErrorFlushResult(0, 0, 1), dispatcher().submit(report("bad")))
        // The retried report is not due yet: nothing is sent, and it stays queued.
        sent.clear()
        // Right after the retrying outcome, the next attempt time lies ahead of now, so
        // dispatchAll sends and counts nothing.
        assertEquals(AppErrorFlushResult(0, 0, 0), dispatcher().dispatchAll())
        assertEquals(emptyList<AppErrorReport>(), sent)
        now += 60_000L
        assertEquals(AppErrorFlushResult(0, 1, 0), dispatcher().dispatchAll())
        assertEquals(listOf("later"), sent.map { it.code })
        // After the second attempt, only the retried report is left in the queue. Its next attempt
        // is set 120 000 ms after the current clock, and single() fails if the accepted or
        // rejected report were still queued.
        val queued = StateStore(context, 11).readStoredValue().single()
        assertEquals(2, queued.attempts)
        assertEquals(now + 120_000L, queued.nextAttemptEpochMillis)
    }
}
