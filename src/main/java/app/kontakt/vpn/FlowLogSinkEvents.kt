package app.kontakt.vpn

import app.kontakt.diagnostics.FlowLogSink

/** An info event with its details and the service's diagnostics snapshot. */
fun FlowLogSink.event(
    category: String,
    eventName: String,
    message: String,
    details: Map<String, String> = emptyMap(),
    diagnostics: Map<String, String> = emptyMap(),
) = logWithSnapshot(category, eventName, message, details, diagnostics)

/** Same as event. */
fun FlowLogSink.info(
    category: String,
    eventName: String,
    message: String,
    details: Map<String, String> = emptyMap(),
    diagnostics: Map<String, String> = emptyMap(),
) = logWithSnapshot(category, eventName, message, details, diagnostics)

/** A warning event. */
fun FlowLogSink.warning(
    category: String,
    eventName: String,
    message: String,
    details: Map<String, String> = emptyMap(),
    diagnostics: Map<String, String> = emptyMap(),
) = logWithThrowable(category, eventName, message, details, diagnostics, null)

/** An error event. */
fun FlowLogSink.error(
    category: String,
    eventName: String,
    message: String,
    details: Map<String, String> = emptyMap(),
    diagnostics: Map<String, String> = emptyMap(),
) = logWithThrowableAndFlag(category, eventName, message, details, diagnostics, null, false)
