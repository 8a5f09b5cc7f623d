/*
 * Builds app error reports and passes them to a retry dispatcher. createService wires a new
 * VpnSwitchCoordinator and hands its send method to the dispatcher, so each call gets fresh
 * objects and nothing is kept between calls. sendReport fills a report from its arguments,
 * buildDeviceInfo and the current VPN state, then submits it. fetchConfig runs dispatchAll on a
 * new dispatcher. Both suspend functions catch every Throwable, so neither ever throws to its
 * caller.
 */
package app.continuation

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.lifecycle.a1_2
import dispatch.RetryDispatcher
import app.error.AppErrorDeviceContext
import app.error.AppErrorExceptionContext
import app.error.AppErrorFlushResult
import app.error.AppErrorReport
import app.error.AppErrorRuntimeContext
import app.error.AppErrorSeverity
import app.kontakt.state.StateStore
import app.kontakt.vpn.VpnStateHolder
import app.mobile.ClientDependencies
import app.report.ValueMapper
import app.vpn.switcher.VpnSwitchCoordinator
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlinx.serialization.json.Json
import ua.h_2

object CrashReporter {
    private val zeroResult = AppErrorFlushResult(0, 0, 0)

    fun createService(context: Context): RetryDispatcher {
        val applicationContext = context.applicationContext
        val clientDependencies = ClientDependencies()
        val stateStore = StateStore(applicationContext, 23)
        val repositories = a1_2(18)
        // The coordinator's send is bound as a method reference, so the dispatcher calls back into
        // this coordinator instance. explicitNulls = false makes its Json leave null properties
        // out of encoded output.
        return RetryDispatcher(VpnSwitchCoordinator().apply {
            first = clientDependencies
            second = stateStore
            third = repositories
            fourth = Json { explicitNulls = false }
        }::send, StateStore(applicationContext, 11))
    }

    fun buildDeviceInfo(context: Context): AppErrorDeviceContext {
        var capabilities: NetworkCapabilities? = null
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
        val network = connectivityManager?.activeNetwork
        if (network != null) {
            val connectivityManager2 = context.getSystemService(ConnectivityManager::class.java)
            capabilities = connectivityManager2?.getNetworkCapabilities(network)
        }
        return AppErrorDeviceContext(
            "android",
            Build.MANUFACTURER,
            Build.MODEL,
            Build.VERSION.RELEASE,
            "0.1.0",
            Locale.getDefault().toLanguageTag(),
            when {
                // The checks run in order, so a network with both Wi-Fi and cellular transport
                // reports wifi. Capabilities with neither transport give other, and no active
                // network gives unknown.
                capabilities?.hasTransport(1) == true -> "wifi"
                capabilities?.hasTransport(0) == true -> "cellular"
                capabilities != null -> "other"
                else -> "unknown"
            },
            VpnStateHolder.getState().javaClass.simpleName
        )
    }

    suspend fun fetchConfig(context: Context): AppErrorFlushResult {
        return try {
            // The cast assumes dispatchAll returns an AppErrorFlushResult. Any other type throws
            // ClassCastException, which the catch turns into zeroResult.
            createService(context).dispatchAll() as AppErrorFlushResult
        } catch (e: Throwable) {
            zeroResult
        }
    }

    suspend fun sendReport(
        context: Context,
        source: String,
        category: String,
        code: String,
        message: String? = null,
        severity: AppErrorSeverity = AppErrorSeverity.ERROR,
        throwable: Throwable? = null,
        runtime: AppErrorRuntimeContext = AppErrorRuntimeContext(null, null, null, null, emptyMap<String, String>(), 0),
        tags: Map<String, String> = emptyMap(),
        details: Map<String, String> = emptyMap(),
    ) {
        val applicationContext = context.applicationContext
        try {
            val service = createService(applicationContext)
            // An explicit message wins; otherwise the throwable's message is used. Runtime details
            // are merged with the details argument, whose entries win on a duplicate key, and
            // vpnRuntime falls back to the current VPN state's class name.
            val report = AppErrorReport(
                UUID.randomUUID().toString(),
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }.format(Date()),
                severity,
                source,
                category,
                code,
                message ?: throwable?.message,
                null,
                "android",
                "app_kontakt_android",
                null,
                buildDeviceInfo(applicationContext),
                AppErrorRuntimeContext.copy(
                    runtime, runtime.vpnRuntime ?: VpnStateHolder.getState().javaClass.simpleName,
                    LinkedHashMap(runtime.details + details), 0
                ),
                throwable?.let {
                    // The full stack trace is captured as text by printing it into a StringWriter.
                    // With no throwable, every exception field is null.
                    AppErrorExceptionContext(
                        it::class.java.name,
                        it.message,
                        StringWriter().also { sw -> it.printStackTrace(PrintWriter(sw)) }.toString(),
                        Thread.currentThread().name
                    )
                } ?: AppErrorExceptionContext(null, null, null, null),
                emptyList<Any>(),
                tags,
                emptyMap<String, String>()
            )
            // The submit result is only cast and then discarded. Any failure, including a failed
            // cast, is dropped by the empty catch.
            service.submit(report) as AppErrorFlushResult
        } catch (e: Throwable) {
        }
    }
}
