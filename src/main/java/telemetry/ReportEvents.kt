package telemetry

import android.content.Context
import app.continuation.CrashReporter
import app.error.AppErrorRuntimeContext
import app.error.AppErrorSeverity

/** Sends an error report through the app's report queue (CrashReporter), as the callers name it. */
suspend fun reportEvent(
    context: Context,
    source: String,
    category: String,
    code: String,
    message: String? = null,
    severity: AppErrorSeverity = AppErrorSeverity.ERROR,
    error: Throwable? = null,
    runtimeContext: AppErrorRuntimeContext = AppErrorRuntimeContext(null, null, null, null, emptyMap<String, String>(), 0),
) = CrashReporter.sendReport(context, source, category, code, message, severity, error, runtimeContext)
