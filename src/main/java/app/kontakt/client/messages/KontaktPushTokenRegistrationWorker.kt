package app.kontakt.client.messages

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.lifecycle.a1_2
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.kontakt.vpn.VpnDiagnostics
import app.bootstrap.AccessDenied
import app.bootstrap.AccessOutcome
import app.bootstrap.FetchResult
import app.bootstrap.FetchSuccess
import app.push2.RegisterTokenContinuation
import app.bootstrap.UnknownError
import engine.XRayVpnEngine
import app.kontakt.diagnostics.FlowLogSinkHolder
import app.kontakt.diagnostics.FlowLogSink
import app.payment.PaymentApi
import push.PushProvider
import app.messaging.PushTokenRegistrationRequest
import app.kontakt.state.KontaktStateStore
import transport.ApiTransport
import java.util.Locale

class KontaktPushTokenRegistrationWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result {
        val context = applicationContext
        VpnDiagnostics.getOrCreateLogger(context, "worker")

        // A missing or blank token ends the work as success, so WorkManager never retries a
        // request that has no token to send.
        val raw = inputData.getString("provider_token")?.trim().orEmpty()
        if (raw.isBlank()) return Result.success()

        // On Android 13 and later, without notification permission the registration is skipped and
        // also reported as success, so it is not retried.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) return Result.success()

        FlowLogSink.log(
            VpnDiagnostics.logger ?: FlowLogSinkHolder.get(),
            "messages",
            "push_token_registration_started",
            "Push token registration started",
            mapOf("provider" to "FCM")
        )

        val store = KontaktStateStore(
            12,
            PaymentApi(ApiTransport(), KontaktStateStore(context, 23), a1_2(18), 0),
            XRayVpnEngine(context)
        )

        // The locale is sent as a BCP 47 language tag, for example "en-US".
        return when (
            val result = store.submitRequest(
                PushTokenRegistrationRequest(
                    provider = PushProvider.FCM,
                    providerToken = raw,
                    locale = Locale.getDefault().toLanguageTag(),
                    appVersion = "0.1.0"
                )
            )
        ) {
            is FetchSuccess -> {
                FlowLogSink.log(
                    VpnDiagnostics.logger ?: FlowLogSinkHolder.get(),
                    "messages",
                    "push_token_registration_finished",
                    "Push token registration finished"
                )
                Result.success()
            }
            is FetchResult.Failure -> {
                FlowLogSink.logThrowable(
                    VpnDiagnostics.logger ?: FlowLogSinkHolder.get(),
                    "messages",
                    "push_token_registration_failed",
                    "Push token registration failed",
                    mapOf("reason" to result.failure.toString())
                )
                // Only RegisterTokenContinuation ends the work for good; the other listed failures
                // return retry, so WorkManager runs it again with backoff.
                when (result.failure) {
                    UnknownError,
                    AccessDenied,
                    is AccessOutcome -> Result.retry()
                    RegisterTokenContinuation -> Result.failure()
                }
            }
        }
    }
}
