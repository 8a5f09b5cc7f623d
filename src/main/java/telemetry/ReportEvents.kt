package telemetry

import android.content.Context
import app.continuation.CrashReporter
import app.error.AppErrorRuntimeContext
import app.error.AppErrorSeverity
import report.ReportContext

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

/** Sends a diagnostic report: the routing profile and the fields go with it as runtime details. */
suspend fun reportDiagnostic(
    context: Context,
    source: String,
    category: String,
    code: String,
    message: String,
    severity: AppErrorSeverity,
    error: Throwable?,
    reportContext: ReportContext,
) = CrashReporter.sendReport(
    context, source, category, code, message, severity, error,
    AppErrorRuntimeContext(null, null, null, reportContext.routingMode, emptyMap<String, String>(), 0),
    details = reportContext.fields + listOfNotNull(
        reportContext.profileName?.let { "profileName" to it },
        reportContext.profileVersion?.let { "profileVersion" to it },
    ),
)
