/*
 * Runs one view-model task per invocation and receives a CoroutineScope only to fit the suspend
 * function type; every branch works through the shared VpnViewModel. The meaning of key depends on
 * the branch: it is an access key, a value attached to a failure report, or a push token. The
 * preview branch writes uiState twice, once before and once after its suspending repository call,
 * so the claim shows progress and then the outcome.
 */
package app.vpn.ui

import app.bootstrap.AccessKeyPreview
import app.bootstrap.Failure
import app.bootstrap.NodeEndpoint
import app.bootstrap.FetchSuccess
import app.bootstrap.Secret
import app.error.AppErrorRuntimeContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import push.PushProvider
import app.messaging.PushTokenRegistrationRequest
import telemetry.reportEvent
import java.util.Locale

/**
 * One coroutine body for four view-model tasks, picked by [action]:
 * 0 activates with the trimmed key, 1 reports a failed connection config,
 * 2 previews the key and updates the claim state, anything else registers a push token.
 */
class ConnectionConfigCoroutine(
    private val viewModel: VpnViewModel,
    private val key: String,
    private val action: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is never read; all effects go through viewModel.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (action) {
            0 -> {
                viewModel.activateSubscription(Secret(key.trim()))
            }

            1 -> {
                val application = viewModel.application
                // Picks the node whose id equals lastServerId. With no subscription or no matching
                // node, config is null and the fields below fall back.
                val config = viewModel.subscription?.nodes?.firstOrNull { (it as NodeEndpoint).id == viewModel.lastServerId } as NodeEndpoint?
                val host = config?.endpoint
                val port = config?.port
                // Without a matching node the protocol is reported as "auto".
                val protocol = config?.protocol?.name ?: "auto"
                val policyVersion = viewModel.subscription?.routingPolicy?.version
                // Absent host, port or policy version are sent as empty strings in the map; a port
                // of 443 becomes "443".
                reportEvent(
                    application,
                    "app",
                    "vpn_config",
                    "connection_config_failed",
                    key,
                    runtimeContext = AppErrorRuntimeContext(
                        null, protocol, null, null, null, null, null,
                        mapOf("serverHost" to (host ?: ""), "serverPort" to (port?.toString() ?: ""),
                        "routingPolicyVersion" to (policyVersion ?: "")),
                    ),
                )
            }

            2 -> {
                // Switches to Previewing before the suspending fetch, so the UI shows a checking
                // message while the request runs.
                viewModel.uiState.update { state ->
                    state.copy(
                        accessKeyClaim = state.accessKeyClaim.copy(
                            status = ClaimPhase.Previewing,
                            message = "Проверяем ключ",
                        )
                    )
                }
                // The outcome is handled as either FetchSuccess or Failure, and each case rewrites
                // the claim state.
                when (val result = viewModel.accessKeyRepository.previewAccessKey(Secret(key))) {
                    is FetchSuccess<*> -> {
                        val preview = result.value as AccessKeyPreview
                        // The title is the first non-null of username, masked email and user id.
                        viewModel.uiState.update { state ->
                            val title = preview.username
                                ?: preview.maskedEmail
                                ?: preview.userId
                            // Keeps the first ten characters, the calendar-date part of an
                            // ISO-8601 timestamp; when it is missing, the text for "not specified"
                            // is used.
                            val expiry = preview.expiresAtIso?.take(10) ?: "не указано"
                            // With devicesUsed 2 and devicesMax 5 the subtitle ends "2 из 5
                            // устройств".
                            val subtitle = "Доступ до $expiry · ${preview.devicesUsed} из " +
                                "${preview.devicesMax} устройств"
                            state.copy(
                                accessKeyClaim = state.accessKeyClaim.copy(
                                    status = ClaimPhase.PreviewReady,
                                    message = "Найден аккаунт. Подтвердите привязку " +
                                        "устройства.",
                                    previewTitle = title,
                                    previewSubtitle = subtitle,
                                )
                            )
                        }
                    }

                    is Failure -> {
                        viewModel.uiState.update { state ->
                            val message = viewModel.errorMessage(result.failure)
                            state.copy(
                                accessKeyClaim = state.accessKeyClaim.copy(
                                    status = ClaimPhase.Failed,
                                    message = message,
                                )
                            )
                        }
                    }
                }
            }

            else -> {
                // Registers key as an FCM token together with the device language tag, such as
                // "en-US", and a fixed version string.
                val request = PushTokenRegistrationRequest(
                    PushProvider.FCM,
                    key,
                    Locale.getDefault().toLanguageTag(),
                    "0.1.0",
                )
                // The result of submitRequest is not read here.
                viewModel.pushTokenApi.submitRequest(request)
            }
        }
    }
}
