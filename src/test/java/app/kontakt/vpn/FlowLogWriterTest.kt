package app.kontakt.vpn

import app.kontakt.diagnostics.FlowLogEvent
import app.kontakt.diagnostics.FlowLogLevel
import app.kontakt.diagnostics.FlowLogSinkHolder
import app.kontakt.diagnostics.NoopFlowLogSink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** A diagnostic session's events are written by the flow log writer as redacted JSON lines. */
@RunWith(RobolectricTestRunner::class)
class FlowLogWriterTest {
    /** The written lines that mention text, once there are count of them (or after 5 s). */
    private fun lines(dir: File, text: String, count: Int): List<String> {
        val deadline = System.currentTimeMillis() + 5_000
        while (true) {
            val lines = dir.listFiles().orEmpty().sortedBy { it.name }.flatMap { it.readLines() }.filter { it.contains(text) }
            if (lines.size >= count || System.currentTimeMillis() > deadline) return lines
            Thread.sleep(20)
        }
    }

    private fun event(level: FlowLogLevel, category: String, name: String, message: String, fields: Map<String, String> = emptyMap()) =
        FlowLogEvent(level, category, name, message, fields, emptyMap<String, String>(), 224)

    @Test
    fun sessionEventsAreWrittenRedactedAndNothingAfterTheSessionEnds() {
        // The logger lives for the process; each test's app is a new process here.
        VpnDiagnostics.diagnosticLogger = null
        FlowLogSinkHolder.current = NoopFlowLogSink.INSTANCE
        // A stored active session is resumed; its id holds a digit run ("58-4453-849") that the
        // phone-number pattern masks in free text, as about one random id in six does.
        val id = "d14804dc-4c58-4453-849a-615e10a85d8c"
        RuntimeEnvironment.getApplication().getSharedPreferences("kontakt_flow_diagnostics", 0).edit()
            .putBoolean("active", true).putString("session_id", id).commit()
        val logger = VpnDiagnostics.INSTANCE.getOrCreateLogger(RuntimeEnvironment.getApplication(), "app:vpn")
        VpnDiagnostics.INSTANCE.startDiagnosticSession(RuntimeEnvironment.getApplication(), "app:vpn", "connect", emptyMap<String, String>())
        val session = logger.store.loadSession().sessionId
        assertEquals(id, session)
        logger.log(event(FlowLogLevel.WARNING, "Core Runtime", "start failed", "Bearer abcdefghijkl for vless://u-1@h.example:443", mapOf("X-Session-Token" to "t-1", "port" to "10808")))
        logger.log(event(FlowLogLevel.DEBUG, "core", "below_policy_level", "not kept"))

        val written = lines(logger.logDirectory, session, 2)
        assertEquals(2, written.size)
        assertTrue(written[0], written[0].contains("\"event\":\"diagnostic_session_started\""))
        val line = written[1]
        assertTrue(line, line.contains("\"level\":\"WARNING\"") && line.contains("\"category\":\"Core_Runtime\"") && line.contains("\"X-Session-Token\":\"<redacted:field>\""))
        assertTrue(line, line.contains("\"port\":\"10808\"") && line.contains("\"process\":\"app:vpn\""))
        assertFalse(line, line.contains("t-1") || line.contains("abcdefghijkl") || line.contains("u-1@"))
        assertTrue(logger.logDirectory.listFiles()!!.any { it.name.matches(Regex("flow-\\d{4}-\\d{2}-\\d{2}-app_vpn-\\d+\\.jsonl")) })

        VpnDiagnostics.finishDiagnosticSession("stopped", emptyMap<String, String>())
        logger.log(event(FlowLogLevel.ERROR, "core", "after_session", "dropped"))
        assertTrue(lines(logger.logDirectory, session, 3).last().contains("diagnostic_session_finished"))
        assertEquals(emptyList<String>(), lines(logger.logDirectory, "below_policy_level", 0) + lines(logger.logDirectory, "after_session", 0))
    }
}
