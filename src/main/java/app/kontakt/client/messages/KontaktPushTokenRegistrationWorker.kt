/*
 * Registers a push provider token with the backend as a WorkManager job and reports each stage to
 * analytics. The token comes from the input key provider_token. A blank token, or a missing
 * notification permission on Android 13 and later, ends the job as success before any network
 * call. Otherwise a PushTokenRepository built over PushTokenApi submits an FCM registration
 * request tagged with the device locale. The result's type then decides between success, retry and
 * permanent failure.
 */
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
import app.bootstrap.ProbeResult
import app.bootstrap.FetchResult
import app.bootstrap.FetchSuccess
import app.bootstrap.Failure
import app.bootstrap.UnknownError
import app.session.SessionStore
import app.kontakt.diagnostics.FlowLogSinkHolder
import analytics.AnalyticsTracker
import app.payment.PushTokenApi
import push.PushProvider
import app.messaging.PushTokenRegistrationRequest
import app.messaging.PushTokenRepository
import transport.ApiTransport
import java.util.Locale

class KontaktPushTokenRegistrationWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result {
        val context = applicationContext
        // Called only for its side effect; the returned logger is discarded, and the tracking
        // calls below fall back to FlowLogSinkHolder.current when diagnosticLogger is null.
        VpnDiagnostics.INSTANCE.getOrCreateLogger(context, "worker")

        // A missing key and a whitespace-only token both become blank here, and a padded token
        // such as "  abc " is sent as "abc".
        val raw = inputData.getString("provider_token")?.trim().orEmpty()
        // Returning success rather than failure keeps WorkManager from rescheduling a job that has
        // nothing to send.
        if (raw.isBlank()) return Result.success()

        // The permission check applies only from API 33 (TIRAMISU); older releases always go on to
        // register. A denied permission also ends as success, so the job is not retried.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) return Result.success()

        AnalyticsTracker.track(
            VpnDiagnostics.diagnosticLogger ?: FlowLogSinkHolder.current,
            "messages",
            "push_token_registration_started",
            "Push token registration started",
            mapOf("provider" to "FCM")
        )

        // A new repository, API client, transport and session store are built on every run of
        // doWork.
        val store = PushTokenRepository(
            PushTokenApi(ApiTransport(), SessionStore(context), a1_2(18)),
            context
        )

        // The locale is sent as a BCP 47 tag such as en-US, read from the default locale at the
        // time of the run.
        return when (
            val result = store.submitRequest(
                PushTokenRegistrationRequest(
                    PushProvider.FCM,
                    raw,
                    Locale.getDefault().toLanguageTag(),
                    "0.1.0"
                )
            )
        ) {
            is FetchSuccess<*> -> {
                AnalyticsTracker.track(
                    VpnDiagnostics.diagnosticLogger ?: FlowLogSinkHolder.current,
                    "messages",
                    "push_token_registration_finished",
                    "Push token registration finished"
                )
                Result.success()
            }
            else -> {
                // The logged reason is the toString of the failure object, and the cast expects
                // every non-success result to be a Failure.
                AnalyticsTracker.trackFailure(
                    VpnDiagnostics.diagnosticLogger ?: FlowLogSinkHolder.current,
                    "messages",
                    "push_token_registration_failed",
                    "Push token registration failed",
                    mapOf("reason" to (result as Failure).failure.toString())
                )
                // Only a refused request (ProtocolError) ends the work for good; the other listed
                // failures return retry, so WorkManager runs it again with backoff.
                when (result.failure) {
                    UnknownError,
                    ProbeResult,
                    is AccessDenied -> Result.retry()
                    else -> Result.failure()
                }
            }
        }
    }
}
