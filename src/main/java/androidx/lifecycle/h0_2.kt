package androidx.lifecycle

import app.kontakt.diagnostics.FlowLogEvent
import app.kontakt.vpn.DiagnosticsLogger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

/**
 * The app's suspend block launched with a kind. Kind 1 is the diagnostics logger's writer: it
 * takes the events the logger queued, in order, and writes each to the day's log file, for as
 * long as the logger's scope lives. Kind 10 is the body of a job put in a one-job slot
 * (androidx.lifecycle.p_2 label 4): the job it replaces is cancelled, and awaited, before it ends.
 */
class h0_2(
    @JvmField val owner: Any?,
    @JvmField val second: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(owner: Any?, completion: Continuation<*>?, kind: Int) : this(owner, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> {
                val logger = owner as DiagnosticsLogger
                for (event in logger.entryChannel.channel) {
                    runCatching { DiagnosticsLogger.writeEntry(logger, event as FlowLogEvent) }
                }
            }
            10 -> (owner as Job?)?.cancelAndJoin()
            else -> throw IllegalArgumentException("Unknown block kind $kind")
        }
    }
}
