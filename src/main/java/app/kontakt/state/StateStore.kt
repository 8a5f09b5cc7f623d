/*
 * Keeps a bounded queue of error reports in shared preferences and hands out the device session.
 * restoreState, readStoredValue and saveItems each run under one Mutex, so the read, append, trim
 * and write in restoreState cannot interleave with another of these calls on the same instance.
 * Each read parses the whole stored JSON string again, and each write replaces that string with
 * the full list built by write and putReport. currentSession takes no lock and builds a fresh
 * SessionStore on every call.
 */
package app.kontakt.state

import android.content.Context
import app.bootstrap.DeviceSession
import app.error.AppErrorReport
import app.error.QueuedAppError
import app.remote.ConfigCodec
import app.session.SessionStore
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import storage.AppErrorQueueStore

/**
 * A store of the app's state built from a context; kind picks the role. Kind 11 keeps the error
 * reports that wait for delivery, in the preferences file kontakt_app_error_queue as the JSON that
 * ConfigCodec.parseErrorQueue reads; a stored queue that does not parse reads as empty. Kind 23
 * reads the registered device's session from the app's SessionStore.
 */
class StateStore(context: Context, val kind: Int) : AppErrorQueueStore, state.StateStore {
    /**
     * The application context is kept instead of the passed one, so the store does not hold an
     * activity or service for longer than that component lives.
     */
    private val appContext = context.applicationContext
    private val preferences = appContext.getSharedPreferences("kontakt_app_error_queue", Context.MODE_PRIVATE)
    /**
     * The lock only orders calls on this instance; another StateStore over the same preferences
     * file has its own Mutex.
     */
    private val lock = Mutex()

    /** The device's stored session, or null while it is not registered. */
    override fun currentSession(): DeviceSession? = SessionStore(appContext).loadSession()

    override suspend fun restoreState(item: QueuedAppError, maxItems: Int) = lock.withLock {
        // Appends the new item after the stored ones and keeps the newest maxItems. With 5 stored
        // and maxItems 5, the oldest item is dropped and 5 remain. A maxItems of 0 leaves an empty
        // queue, and a negative value makes takeLast throw.
        write((read() + item).takeLast(maxItems))
    }

    override suspend fun readStoredValue(): List<QueuedAppError> = lock.withLock { read() }

    override suspend fun saveItems(items: List<QueuedAppError>) = lock.withLock { write(items) }

    private fun read(): List<QueuedAppError> {
        // When nothing is stored under items, the queue is empty and no parsing happens.
        val text = preferences.getString("items", null) ?: return emptyList()
        // Parsed entries that are not QueuedAppError are dropped rather than failing the read.
        return runCatching { ConfigCodec(0).parseErrorQueue(text).filterIsInstance<QueuedAppError>() }.getOrDefault(emptyList())
    }

    private fun write(items: List<QueuedAppError>) {
        val queue = buildJsonObject {
            putJsonArray("items") {
                items.forEach { item ->
                    addJsonObject {
                        putJsonObject("report") { putReport(item.report) }
                        put("attempts", item.attempts)
                        put("nextAttemptEpochMillis", item.nextAttemptEpochMillis)
                    }
                }
            }
        }
        // commit writes synchronously, so a locked call returns only after the new queue is saved.
        // The whole list replaces the previous value under items.
        preferences.edit().putString("items", queue.toString()).commit()
    }

    private fun JsonObjectBuilder.putReport(report: AppErrorReport) {
        put("eventId", report.eventId)
        put("occurredAtIso", report.occurredAtIso)
        // Severity is stored by its enum constant name.
        put("severity", report.severity.name)
        put("source", report.source)
        put("category", report.category)
        put("code", report.code)
        put("message", report.message)
        put("fingerprint", report.fingerprint)
        put("platform", report.platform)
        put("applicationId", report.applicationId)
        put("deviceId", report.deviceId)
        val device = report.device
        putJsonObject("device") {
            put("platform", device.platform)
            put("manufacturer", device.manufacturer)
            put("model", device.model)
            put("osVersion", device.osVersion)
            put("appVersion", device.appVersion)
            put("locale", device.locale)
            put("networkType", device.networkType)
            put("vpnState", device.vpnState)
        }
        val runtime = report.runtime
        putJsonObject("runtime") {
            put("vpnRuntime", runtime.vpnRuntime)
            put("activeProtocol", runtime.activeProtocol)
            put("allocationId", runtime.allocationId)
            put("allocationVersion", runtime.allocationVersion)
            put("nodeFingerprint", runtime.nodeFingerprint)
            put("routeMode", runtime.routeMode)
            put("networkMode", runtime.networkMode)
            put("details", strings(runtime.details))
        }
        val exception = report.exception
        putJsonObject("exception") {
            put("type", exception.type)
            put("message", exception.message)
            put("stackTrace", exception.stackTrace)
            put("thread", exception.thread)
        }
        putJsonArray("breadcrumbs") {
            // Each breadcrumb is cast to AppErrorBreadcrumb. One of another type throws
            // ClassCastException before commit runs, so the stored queue stays as it was.
            report.breadcrumbs.forEach { crumb ->
                crumb as app.error.AppErrorBreadcrumb
                addJsonObject {
                    put("timestampIso", crumb.timestampIso)
                    put("category", crumb.category)
                    put("message", crumb.message)
                    put("data", strings(crumb.data))
                }
            }
        }
        put("tags", strings(report.tags))
        put("context", strings(report.context))
    }

    /**
     * Keys and non-null values go through toString, and null values become JSON null, so {1=2,
     * a=null} gives {"1":"2","a":null}. When two keys have the same text, the later value is kept.
     */
    private fun strings(map: Map<*, *>): JsonObject = buildJsonObject {
        map.forEach { (key, value) -> put(key.toString(), value?.toString()) }
    }
}
