package app.kontakt.vpn

import android.content.Context
import app.kontakt.diagnostics.FlowLogLevel
import app.kontakt.diagnostics.FlowLogPolicy
import java.io.ByteArrayOutputStream
import java.io.File
import java.security.MessageDigest
import java.util.UUID
import java.util.zip.GZIPOutputStream
import org.json.JSONObject

/**
 * What has been uploaded of the flow logs, and the archive of what has not. Files and archives
 * already sent are remembered in the preferences file kontakt_flow_log_uploads: a file by its name
 * and length, an archive by the SHA-256 of its JSONL text.
 */
class UploadStateStore(context: Context) {
    private val logDirectory = File(context.filesDir, "diagnostics/logs")
    private val preferences = context.getSharedPreferences("kontakt_flow_log_uploads", Context.MODE_PRIVATE)

    /**
     * One gzip JSONL archive of the events at minLevel or above from the log files not sent yet,
     * oldest first, up to policy.maxUploadBytes of text; null when there is nothing new. Only files
     * whose events all fit are listed as its sources, save an oldest file too large for one archive,
     * which is listed with its first part and its remaining events are not sent. Its log session is
     * the newest event's.
     */
    fun upload(policy: FlowLogPolicy, minLevel: FlowLogLevel): FlowLogUploadArchive? {
        val sent = preferences.getStringSet("sources", emptySet()).orEmpty()
        val files = logDirectory.listFiles(FlowLogFileFilter(0)).orEmpty().sortedBy { it.lastModified() }
        val lines = ArrayList<String>()
        val sources = ArrayList<String>()
        var size = 0L
        var sessionId = ""
        for (file in files) {
            if (sourceKey(file) in sent) continue
            var complete = true
            for (line in file.readLines()) {
                val event = runCatching { JSONObject(line) }.getOrNull() ?: continue
                if (FlowLogLevel.parse(event.optString("level")).priority < minLevel.priority) continue
                if (size + line.length + 1 > policy.maxUploadBytes) {
                    complete = false
                    break
                }
                lines += line
                size += line.length + 1
                sessionId = event.optJSONObject("fields")?.optString("sessionId").orEmpty().ifBlank { sessionId }
            }
            if (!complete) {
                if (sources.isEmpty()) sources += sourceKey(file)
                break
            }
            sources += sourceKey(file)
        }
        if (lines.isEmpty()) return null
        val text = lines.joinToString("\n", postfix = "\n").toByteArray()
        val checksum = MessageDigest.getInstance("SHA-256").digest(text).joinToString("") { "%02x".format(it) }
        if (checksum in preferences.getStringSet("checksums", emptySet()).orEmpty()) return null
        val gzip = ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write(text) } }.toByteArray()
        return FlowLogUploadArchive(sessionId.ifBlank { UUID.randomUUID().toString() }, gzip, checksum, sources, lines.size)
    }

    fun rememberChecksum(checksum: String) {
        val checksums = preferences.getStringSet("checksums", emptySet()).orEmpty() + checksum
        preferences.edit().putStringSet("checksums", checksums).apply()
    }

    /** Marks the listed sources as sent; sources of files that are gone are forgotten. */
    fun rememberSources(sources: List<*>) {
        val present = logDirectory.listFiles(FlowLogFileFilter(0)).orEmpty().map { sourceKey(it) }.toSet()
        val kept = preferences.getStringSet("sources", emptySet()).orEmpty().filter { it in present }
        preferences.edit().putStringSet("sources", (kept + sources.map { it.toString() }).toSet()).apply()
    }

    private fun sourceKey(file: File) = "${file.name}:${file.length()}"
}
