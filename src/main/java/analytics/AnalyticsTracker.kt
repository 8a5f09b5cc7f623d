package analytics

import app.kontakt.diagnostics.FlowLogEvent
import app.kontakt.diagnostics.FlowLogLevel
import app.kontakt.diagnostics.FlowLogSink

/**
 * The logging helpers shared by every FlowLogSink: each builds a FlowLogEvent at its level and
 * passes it to the sink's log. The sinks' debug/info/warning/error methods hand on to the first
 * four; the others are the same calls with the optional parts left out (null means empty, and
 * the mask of left-out parts is not needed beyond that). The class is open so the other packages
 * that name it can reach the same helpers.
 */
open class AnalyticsTracker {
    companion object {
        /** Debug event with fields only. */
        @JvmStatic
        fun logWithContext(sink: FlowLogSink, category: String, event: String, message: String, fields: Map<*, *>?) {
            sink.log(FlowLogEvent(FlowLogLevel.DEBUG, category, event, message, fields ?: emptyMap<Any, Any>(), emptyMap<Any, Any>(), null, null))
        }

        /** Info event with fields and a state snapshot. */
        @JvmStatic
        fun logWithSnapshot(sink: FlowLogSink, category: String, event: String, message: String, fields: Map<*, *>?, snapshot: Map<*, *>?) {
            sink.log(FlowLogEvent(FlowLogLevel.INFO, category, event, message, fields ?: emptyMap<Any, Any>(), snapshot ?: emptyMap<Any, Any>(), null, null))
        }

        /** Warning event; a throwable is kept as its class name and message. */
        @JvmStatic
        fun logWithThrowable(sink: FlowLogSink, category: String, event: String, message: String, fields: Map<*, *>?, snapshot: Map<*, *>?, throwable: Throwable?) {
            sink.log(FlowLogEvent(FlowLogLevel.WARNING, category, event, message, fields ?: emptyMap<Any, Any>(), snapshot ?: emptyMap<Any, Any>(), throwable?.javaClass?.name, throwable?.message))
        }

        /** Error event; when sensitive, the throwable's message is left out and only its class is kept. */
        @JvmStatic
        fun logWithThrowableAndFlag(sink: FlowLogSink, category: String, event: String, message: String, fields: Map<*, *>?, snapshot: Map<*, *>?, throwable: Throwable?, sensitive: Boolean) {
            sink.log(FlowLogEvent(FlowLogLevel.ERROR, category, event, message, fields ?: emptyMap<Any, Any>(), snapshot ?: emptyMap<Any, Any>(), throwable?.javaClass?.name, if (sensitive) null else throwable?.message))
        }

        /** Info event. */
        @JvmStatic
        fun logEvent(sink: FlowLogSink, category: String, event: String, message: String, fields: Map<*, *>? = null, snapshot: Map<*, *>? = null, mask: Int = 0) {
            sink.logWithSnapshot(category, event, message, fields ?: emptyMap<Any, Any>(), snapshot ?: emptyMap<Any, Any>())
        }

        /** Info event, the snapshot left out. */
        @JvmStatic
        fun logEvent(sink: FlowLogSink, category: String, event: String, message: String, fields: Map<*, *>?, mask: Int) =
            logEvent(sink, category, event, message, fields, null, mask)

        /** Info event. */
        @JvmStatic
        fun logInfo(sink: FlowLogSink, category: String, event: String, message: String, fields: Map<*, *>?, snapshot: Map<*, *>?, mask: Int) =
            logEvent(sink, category, event, message, fields, snapshot, mask)

        /** Info event. */
        @JvmStatic
        fun log(sink: FlowLogSink, category: String, event: String, message: String, fields: Map<*, *>?, snapshot: Map<*, *>?, mask: Int) =
            logEvent(sink, category, event, message, fields, snapshot, mask)

        /** Warning event. */
        @JvmStatic
        fun logWarning(sink: FlowLogSink, category: String, event: String, message: String, fields: Map<*, *>?, snapshot: Map<*, *>?, throwable: Throwable?, mask: Int) {
            sink.logWithThrowable(category, event, message, fields ?: emptyMap<Any, Any>(), snapshot ?: emptyMap<Any, Any>(), throwable)
        }

        /** Warning event. */
        @JvmStatic
        fun logFailure(sink: FlowLogSink, category: String, event: String, message: String, fields: Map<*, *>?, snapshot: Map<*, *>?, throwable: Throwable?, mask: Int) =
            logWarning(sink, category, event, message, fields, snapshot, throwable, mask)

        /** Error event, not sensitive. */
        @JvmStatic
        fun logError(sink: FlowLogSink, category: String, event: String, message: String, fields: Map<*, *>?, snapshot: Map<*, *>?, throwable: Throwable?, mask: Int) {
            sink.logWithThrowableAndFlag(category, event, message, fields ?: emptyMap<Any, Any>(), snapshot ?: emptyMap<Any, Any>(), throwable, false)
        }

        /** Info event with details as its fields. */
        @JvmStatic
        fun track(logger: FlowLogSink, category: String, event: String, message: String, details: Map<String, String> = emptyMap()) =
            logEvent(logger, category, event, message, details)

        /** Warning event with details as its fields. */
        @JvmStatic
        fun trackFailure(logger: FlowLogSink, category: String, event: String, message: String, details: Map<String, String> = emptyMap()) =
            logWarning(logger, category, event, message, details, null, null, 0)

        /** Warning event with details as its fields. */
        @JvmStatic
        fun report(logger: FlowLogSink, module: String, event: String, message: String, details: Map<String, String> = emptyMap()) =
            logWarning(logger, module, event, message, details, null, null, 0)

        /** One data-class hash step with the value first: (hash + value's hash, 0 for null) * multiplier. */
        @JvmStatic
        fun hashStep(value: Any?, hash: Int, multiplier: Int): Int = (hash + (value?.hashCode() ?: 0)) * multiplier

        /** "$a$b$c". */
        @JvmStatic
        fun concat(a: String?, b: String?, c: String?): String = a + b + c

        /** The error an encoder throws for a value it has no field for. */
        @JvmStatic
        fun unsupportedOperation(value: Any?): UnsupportedOperationException =
            UnsupportedOperationException("No encoder for " + value)

        /** Puts value, as a JSON string (JSON null for null), under key in an object's content map; returns the element it replaced. */
        @JvmStatic
        fun putValue(value: String?, map: MutableMap<String, Any?>, key: String): Any? = map.put(key, xa.n_2.b(value))

        /** Appends value and suffix to builder and returns its text. */
        @JvmStatic
        fun appendAndBuild(builder: StringBuilder, value: Int, suffix: String): String = builder.append(value).append(suffix).toString()
    }
}
