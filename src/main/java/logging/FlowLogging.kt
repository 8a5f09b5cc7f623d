/*
 * Receiver helpers on FlowLogSink that hand the sink itself to AnalyticsTracker, with an empty
 * context when none is given. logDebug and logInfo both call AnalyticsTracker.logEvent with the
 * same arguments, and logWarn only forwards to logWarning.
 */
package logging

import analytics.AnalyticsTracker
import app.kontakt.diagnostics.FlowLogSink

/** Flow log helpers: one event with its area, name, message, context fields and throwable. */
fun FlowLogSink.logDebug(area: String, event: String, message: String, context: Map<String, String> = emptyMap()) =
    AnalyticsTracker.logEvent(this, area, event, message, context)

fun FlowLogSink.logInfo(area: String, event: String, message: String, context: Map<String, String> = emptyMap()) =
    AnalyticsTracker.logEvent(this, area, event, message, context)

/**
 * Calls AnalyticsTracker.logWarning with null and 0 in the two slots these helpers do not expose;
 * logError fills them the same way.
 */
fun FlowLogSink.logWarning(
    area: String,
    event: String,
    message: String,
    context: Map<String, String> = emptyMap(),
    throwable: Throwable? = null,
) = AnalyticsTracker.logWarning(this, area, event, message, context, null, throwable, 0)

fun FlowLogSink.logWarn(
    area: String,
    event: String,
    message: String,
    context: Map<String, String> = emptyMap(),
    throwable: Throwable? = null,
) = logWarning(area, event, message, context, throwable)

fun FlowLogSink.logError(
    area: String,
    event: String,
    message: String,
    context: Map<String, String> = emptyMap(),
    throwable: Throwable? = null,
) = AnalyticsTracker.logError(this, area, event, message, context, null, throwable, 0)
