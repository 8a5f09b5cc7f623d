package k

import app.kontakt.diagnostics.FlowLogSink
import logging.logInfo

/** Logs an info event with its reason text and metadata, as the activity's handlers write it. */
fun FlowLogSink.logEvent(category: String, event: String, reason: String, metadata: Map<String, String> = emptyMap()) =
    logInfo(category, event, reason, metadata)
