package app.vpn.switcher

import app.kontakt.diagnostics.FlowLogSink
import logging.logInfo
import logging.logWarning

/** Logs connectivity events, with their area, code, message and attributes, to a flow log sink. */
class EventLogger(private val sink: FlowLogSink) {
    fun info(area: String, code: String, message: String, attributes: Map<String, String>) =
        sink.logInfo(area, code, message, attributes)

    fun warn(area: String, code: String, message: String, attributes: Map<String, String>) =
        sink.logWarning(area, code, message, attributes)
}
