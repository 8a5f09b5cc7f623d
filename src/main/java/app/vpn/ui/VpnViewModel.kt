package app.vpn.ui

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.net.ConnectivityManager
import android.os.Build
import app.bootstrap.DeviceLinkTokenClaimRequest
import app.kontakt.backend.CoreConfig
import app.kontakt.client.R
import app.kontakt.vpn.VpnRuntimeErrorEvent
import app.bootstrap.NodeEndpoint
import app.policy.DeviceInfo
import app.policy.probeNode
import app.policy.ProbeResult as NodeProbeResult
import app.bootstrap.NodeProtocol
import app.coreconfig.CoreConfigBuildRequest
import app.coreconfig.CoreConfigSuccess
import app.coreconfig.SingBoxConfigBuilder
import app.kontakt.support3.ShareLinkParser
import app.kontakt.support3.Success
import app.routing.UserAppExceptions
import routing.ServerLocation
import routing.ServerNode
import servers.ServerCatalogBuilder
import app.kontakt.backend.BackendRepository
import app.kontakt.backend.downloadAssets
import app.kontakt.support.SupportUploader
import app.kontakt.vpn.UploadStateStore
import app.kontakt.vpn.VpnRuntimeHelper
import app.routing.ResolvedRoutingAssets
import app.routing.ResolvedRoutingAsset
import app.routing.RoutingAssetKind
import routing2.DownloadProgress
import functions.Transform
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.json.Json
import routing2.LoadResultError
import routing2.LoadResultFallback
import routing2.LoadResultSuccess
import routing2.RoutingTask
import app.payment.CheckoutResult
import app.payment.PaymentApi
import t6.CheckoutRequest
import account.AccountApi
import a.CompatHelpers
import android.content.Intent
import android.net.Network
import app.autoswitch.SwitchTrigger
import app.kontakt.state.SuspendTask
import app.kontakt.vpn.KontaktVpnService
import app.kontakt.vpn.RuntimeProfileJson
import app.kontakt.vpn.VpnAutoSwitchRuntimeProfile
import app.kontakt.vpn.VpnAutoSwitchServerProfile
import app.startup.StartupCoroutine
import java.io.File
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.StoredModel
import androidx.lifecycle.a1_2
import androidx.lifecycle.viewModelScope
import app.api.AccessKeyRepository
import app.api.AuthClient
import app.api.BootstrapApi
import app.bootstrap.AccessDenied
import app.bootstrap.AccessOutcome
import app.bootstrap.BootstrapPayload
import app.bootstrap.DeviceActivation
import app.bootstrap.Failed
import app.bootstrap.Failure
import app.bootstrap.FetchResult
import app.bootstrap.FetchSuccess
import app.bootstrap.OfflineError
import app.bootstrap.OfflineLastKnownGood
import app.bootstrap.Online
import app.bootstrap.ProbeResult
import app.bootstrap.RejectReason
import app.bootstrap.RouteAction
import app.bootstrap.RouteMatch
import app.bootstrap.RouteRule
import app.bootstrap.RoutingPolicy
import app.bootstrap.Secret
import app.bootstrap.ServerError
import app.bootstrap.SubscriptionStatus
import app.kontakt.vpn.FailedState
import app.kontakt.vpn.FailoverSwitching
import app.kontakt.vpn.IdleEvent
import app.kontakt.vpn.Reloading
import app.kontakt.vpn.Running
import app.kontakt.vpn.StartingEvent
import app.kontakt.vpn.StoppedEvent
import app.kontakt.vpn.StoppingEvent
import app.kontakt.vpn.VpnEvent
import app.kontakt.vpn.VpnStateHolder
import app.logupload.LogUploadClient
import app.messagestate.MessageStateStore
import app.messaging.MessageInboxItem
import app.messaging.MessageInboxState
import app.messaging.MessageSyncRepository
import app.messaging.PushTokenRepository
import app.payment.PushTokenApi
import app.mobile.ApiConfig
import app.mobile.MobileServiceConfig
import app.mobile.MobileStartupUser
import app.remote.ConfigCodec
import app.secure.SecureStore
import app.subscription.SubscriptionReminderScheduler
import app.session.SessionStore
import app.token.TokenStore
import app.vpn.switcher.PreferencesStore
import flows.EventQueue
import flows.MutableStateFlow
import state.AppStateStore
import ui.ThemeModeParser
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The screen's view model. It holds the UI state and joins each screen action to the code that
 * does the work: the account stores and backend calls (first-run bootstrap, restore, activation,
 * access keys, e-mail), the message inbox, the settings and the VPN state the service publishes.
 */
class VpnViewModel(@JvmField val application: Application) : StoredModel() {
    @JvmField val appContext: Context = application.applicationContext
    /** The settings file (kontakt-settings) and the default preferences file. */
    @JvmField val prefs: SharedPreferences = appContext.getSharedPreferences("kontakt-settings", 0)
    @JvmField val defaultPrefs: SharedPreferences = appContext.getSharedPreferences(appContext.packageName + "_preferences", 0)

    /** The user's site routing groups, kept encrypted (schemaVersion 1 with "groups"). */
    @JvmField val userRouteRules = SecureStore(
        SecureStore(appContext, "kontakt_secure_routing_preferences", "user_route_site_rules", "kontakt_routing_preferences_v1"),
        ConfigCodec(0),
        null,
    )

    @JvmField val uiState = MutableStateFlow(restoreSettings(KontaktUiState(4)))

    /** The read-only view of the UI state that the screen collects. */
    @JvmField val eventFlow = EventQueue(uiState)

    @JvmField val sessionStore = SessionStore(appContext)
    @JvmField val tokenStore = TokenStore(appContext)
    @JvmField val bootstrapStore = SecureStore(appContext, 5)
    @JvmField val bootstrapApi = BootstrapApi(ApiConfig(), sessionStore, a1_2(18))
    @JvmField val subscriptionRepository = SecureStore(bootstrapApi, tokenStore, bootstrapStore)
    @JvmField val authClient = AuthClient(ApiConfig(), sessionStore, a1_2(18))
    @JvmField val accessKeyRepository = AccessKeyRepository(ApiConfig(), sessionStore, a1_2(18))
    @JvmField val deviceIdentityStore = PreferencesStore(appContext.getSharedPreferences("kontakt_device_identity", 0))

    private val messagesApi = LogUploadClient(MobileServiceConfig(), sessionStore).apply { binarySender = ConfigCodec(3) }
    @JvmField val apiClient = MessageSyncRepository(
        messagesApi,
        MessageStateStore(application, 2),
        MessageStateStore(application, 1),
        MessageStateStore(application, 0),
        messagesApi,
    )

    /** This device's push token registration with the API. */
    @JvmField val pushTokenApi = PushTokenRepository(PushTokenApi(ApiConfig(), sessionStore, a1_2(18)), appContext)

    /** The maintenance runs' diagnostics (kept by the maintenance worker). */
    @JvmField val activeSessionState = SecureStore(appContext, 6)

    /** Builds the diagnostics panel's report. */
    @JvmField val allocationStore = AppStateStore()

    /** The routing assets (rule sets, GEO files) the service routes with, and their loader. */
    @JvmField var routingAssets: ResolvedRoutingAssets? = null
    @JvmField val configLoader = BackendRepository(appContext) { System.currentTimeMillis() }

    /** The manual diagnostics upload: flow-log archive, log upload client, cooldown flags. */
    @JvmField val apiService = SupportUploader().apply {
        cache = UploadStateStore(appContext)
        scopes = VpnRuntimeHelper(appContext)
        endpoint = LogUploadClient(MobileServiceConfig(), sessionStore)
        label = { System.currentTimeMillis() }
        clientConfig = Mutex()
        flags = PreferencesStore(appContext.getSharedPreferences("kontakt_manual_diagnostics_upload", 0))
    }

    /** The user's site rules on the backend. */
    @JvmField val sessionGateway = SupportUploader().apply {
        scopes = sessionStore
        cache = http.ApiConfig()
        endpoint = "/app/v1/user-route-site-rules"
        label = ConfigCodec(0)
        clientConfig = Json { ignoreUnknownKeys = true }
        flags = a1_2(18)
    }

    /** The bootstrap in force: servers, subscription, routing policy. */
    @JvmField var subscription: BootstrapPayload? = null
    @JvmField var lastServerId: String? = null
    @JvmField var busy = false
    @JvmField var paymentPending = false
    @JvmField var pendingPaymentId: String? = null
    @JvmField var paymentPollJob: Job? = null

    /** The checkout the user left for, with the subscription as it was before it. */
    @JvmField var activeCheckout: PendingPaymentSnapshot? = null

    /**
     * After a payment return: asks the backend for the bootstrap until it shows the payment
     * (polling with backoff), then shows it. force polls even when no checkout is pending.
     */
    fun requestRefresh(force: Boolean) {
        paymentPollJob?.cancel()
        paymentPollJob = viewModelScope.launch { runPaymentReturnSync(force) }
    }

    /**
     * One check of a payment return: refreshes the bootstrap and tells whether the subscription
     * now differs from the one the checkout started from (state, expiry, trial end, plan or days
     * left); without a pending checkout an active subscription counts as confirmed.
     */
    suspend fun syncPaymentReturn(attempt: Int, pending: PendingPaymentSnapshot?): Boolean {
        val payload = when (val result = subscriptionRepository.refreshBootstrap(buildRestoreRequest())) {
            is Online -> result.payload
            else -> {
                uiState.update { it.copy(paymentMessage = "Проверяем оплату: попытка $attempt") }
                return false
            }
        }
        applyBootstrap(payload, false)
        val sub = payload.subscription
        val confirmed = if (pending == null) {
            sub.state == SubscriptionStatus.ACTIVE
        } else {
            sub.state != pending.previousState || sub.expiresAtIso != pending.previousExpiresAtIso ||
                sub.trialEndsAtIso != pending.previousTrialEndsAtIso || sub.plan != pending.previousPlan ||
                sub.remainingDays != pending.previousRemainingDays
        }
        uiState.update {
            if (confirmed) {
                it.copy(paymentStatus = StartupState.Idle, paymentMessage = "Оплата получена, доступ обновлён", paymentCheckoutUrl = null)
            } else {
                it.copy(paymentMessage = "Ждём подтверждения оплаты")
            }
        }
        if (confirmed) {
            paymentPending = false
            pendingPaymentId = null
            busy = false
        }
        return confirmed
    }

    // ---- settings ----

    private fun restoreSettings(state: KontaktUiState): KontaktUiState = state.copy(
        appLanguage = SubscriptionFetcher.findByName(prefs.getString("app-language", null)) ?: state.appLanguage,
        appThemeMode = ThemeModeParser.fromKey(prefs.getString("app-theme-mode", null)) ?: ThemeMode.Auto,
        autoConnectEnabled = prefs.getBoolean("auto-connect-enabled", false),
        pushNotificationsEnabled = prefs.getBoolean("push-notifications-enabled", false),
        quietModeEnabled = prefs.getBoolean("quiet-mode-enabled", false),
        selectedServerId = prefs.getString("selected-server-id", null),
        routeSiteGroups = RuleUtilsKt.mergeRuleLists(ServerCatalog.serviceCategories, null, userRouteRules.loadPolicy()),
        directAppPackages = prefs.getStringSet("direct-app-packages", null)?.sorted() ?: state.directAppPackages,
        defaultDirectAppPackages = prefs.getStringSet("default-direct-app-packages", null)?.sorted() ?: state.defaultDirectAppPackages,
        disabledDefaultDirectAppPackages = prefs.getStringSet("disabled-default-direct-app-packages", null)?.sorted()
            ?: state.disabledDefaultDirectAppPackages,
    )

    /**
     * Saves the site groups as the user's routing rules (the groups that differ from the
     * defaults), then sends them to the backend.
     */
    fun saveDirectSiteGroups(state: KontaktUiState) {
        val rules = RuleUtilsKt.buildRuleSnapshot(state.routeSiteGroups, false)
        viewModelScope.launch(Dispatchers.IO, block = RoutingTask(this, rules, state, null, 3) as suspend CoroutineScope.() -> Unit)
    }

    /** Keeps site groups that came from the backend, without sending them back. */
    fun saveDirectSiteGroupIds(groups: List<*>) {
        val rules = RuleUtilsKt.buildRuleSnapshot(groups, false)
        userRouteRules.updatePolicy { rules }
    }

    /**
     * Refreshes the routing assets and tells the callback whether fresh ones are in force.
     * The GEO files' row in Settings shows the refresh's progress, then the active GEO files or
     * the error.
     */
    fun applyRouting(callback: Function1<Boolean, Any?>?, force: Boolean) {
        viewModelScope.launch {
            uiState.update {
                val geo = it.geoRoutingAssets
                it.copy(geoRoutingAssets = GeoRoutingAssetsUiState(geo.loaded, true, null, geo.activeFileCount, geo.lastUpdatedLabel,
                    if (geo.loaded) "Обновляем с GitHub, текущие файлы остаются активны" else "Загружаем GEO-файлы с GitHub", null))
            }
            val result = configLoader.downloadAssets(force, object : Transform {
                override fun invoke(value: Any?): Any? {
                    val progress = value as DownloadProgress
                    val part = if (progress.totalBytes > 0) progress.bytesRead * 100 / progress.totalBytes else 0
                    val percent = ((progress.index * 100 + part) / progress.count).toInt()
                    uiState.update { it.copy(geoRoutingAssets = it.geoRoutingAssets.let { geo ->
                        GeoRoutingAssetsUiState(geo.loaded, true, percent, geo.activeFileCount, geo.lastUpdatedLabel, geo.message, null) }) }
                    return Unit
                }
            })
            val assets = (result as? LoadResultSuccess)?.value ?: (result as? LoadResultFallback)?.value
                ?: (result as? LoadResultError)?.fallbackValue
            if (assets != null) routingAssets = assets
            val geoFiles = assets?.assets.orEmpty().count { (it as ResolvedRoutingAsset).kind.let { kind -> kind == RoutingAssetKind.GEOIP || kind == RoutingAssetKind.GEOSITE } }
            val updated = if (geoFiles > 0) SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.ROOT).format(Date(assets!!.refreshedAtEpochMillis)) else ""
            val reason = (result as? LoadResultError)?.reason
            val message = when {
                reason == null -> if (geoFiles > 0) "Файлы загружены • обновлено $updated" else "GEO-файлы ещё не загружены"
                reason.startsWith("manifest_io") || reason.startsWith("download_io") -> "нет связи с GitHub"
                reason.startsWith("manifest_http") || reason.startsWith("download_http") -> "GitHub не ответил"
                reason.startsWith("sha256_mismatch") -> "контрольная сумма не совпала"
                reason.startsWith("download_failed") -> "файл не скачался"
                else -> "попробуйте позже"
            }
            uiState.update { it.copy(geoRoutingAssets = GeoRoutingAssetsUiState(geoFiles > 0, false, null, geoFiles, updated, message, reason)) }
            callback?.invoke(result is LoadResultSuccess)
        }
    }

    /** The account reload (the device's bootstrap) and the account last shown. */
    @JvmField val accountApi = AccountApi(this)
    @JvmField var lastAccount: BootstrapPayload? = null

    /** Shows an account reload: its account when there is one, then the error or "loading". */
    fun updateAccountState(info: BootstrapPayload? = lastAccount, loading: Boolean, error: String?, progress: Int = 0) {
        info?.let { showBootstrap(it, false) }
        uiState.update {
            when {
                error != null -> it.copy(subscriptionMessage = error)
                loading -> it.copy(subscriptionStatus = AccessKeyStatus.Checking, subscriptionMessage = "Обновляем аккаунт ($progress%)")
                else -> it
            }
        }
    }

    /** Sends a checkout of a plan. */
    suspend fun startCheckout(request: CheckoutRequest, planId: String, flag: Boolean): CheckoutResult =
        PaymentApi(ApiConfig(), sessionStore, a1_2(18)).checkout(request)

    /** The text shown for a checkout that was blocked or refused. */
    fun describePaymentError(code: String): String = when (code) {
        "plan_unavailable" -> "Этот тариф сейчас недоступен"
        "pricing_stale" -> "Цены не обновились, попробуйте ещё раз"
        "access_denied" -> "Сначала обновите сессию приложения"
        "checkout_url_missing" -> "Платёжная ссылка не получена"
        else -> "Оплата временно недоступна"
    }

    /** The plans and prices: the bootstrap is asked again and its pricing shown. */
    suspend fun loadPricing(force: Boolean) {
        when (val result = subscriptionRepository.refreshBootstrap(buildRestoreRequest())) {
            is Online -> applyBootstrap(result.payload, false)
            is OfflineLastKnownGood -> applyBootstrap(result.payload, true)
            else -> if (force) uiState.update { it.copy(paymentMessage = "Не удалось обновить цены") }
        }
    }

    /** Saves the apps that bypass the tunnel and the default ones the user turned back on. */
    fun saveDirectAppPreferences(state: KontaktUiState) {
        prefs.edit()
            .putStringSet("direct-app-packages", state.directAppPackages.map { it.toString() }.toSet())
            .putStringSet("default-direct-app-packages", state.defaultDirectAppPackages.map { it.toString() }.toSet())
            .putStringSet("disabled-default-direct-app-packages", state.disabledDefaultDirectAppPackages.map { it.toString() }.toSet())
            .apply()
    }

    /** Turns auto-connect on or off and saves it (pref kontakt-settings/auto-connect-enabled). */
    fun setAutoConnectEnabled(enabled: Boolean) {
        uiState.update { it.copy(autoConnectEnabled = enabled) }
        saveGeneralSettings(uiState.value)
    }

    /** Writes the general settings of the state to the settings file. */
    fun saveGeneralSettings(state: KontaktUiState) {
        prefs.edit()
            .putString("app-language", state.appLanguage.tag)
            .putString("app-theme-mode", ThemeModeParser.keyOf(state.appThemeMode))
            .putBoolean("auto-connect-enabled", state.autoConnectEnabled)
            .putBoolean("push-notifications-enabled", state.pushNotificationsEnabled)
            .putBoolean("quiet-mode-enabled", state.quietModeEnabled)
            .putString("selected-server-id", state.selectedServerId)
            .apply()
    }

    /** Publishes whether the system lets the app post notifications. */
    fun updateNotificationPermission(granted: Boolean) {
        uiState.update {
            it.copy(
                pushNotificationPermissionGranted = granted,
                pushNotificationsEnabled = it.pushNotificationsEnabled && granted,
            )
        }
    }

    /** The answer to the notification permission request: push is on exactly when it was granted. */
    fun onNotificationPermissionResult(granted: Boolean) {
        updateNotificationPermission(granted)
        updateFlags(granted)
    }

    /** Posts a test notification on the project messages channel (silent in quiet mode). */
    fun sendTestNotification() {
        val manager = appContext.getSystemService(NotificationManager::class.java) ?: return
        val quiet = uiState.value.quietModeEnabled
        manager.createNotificationChannel(
            NotificationChannel("kontakt_project_messages", "Сообщения проекта", if (quiet) NotificationManager.IMPORTANCE_LOW else NotificationManager.IMPORTANCE_DEFAULT),
        )
        val notification = Notification.Builder(appContext, "kontakt_project_messages")
            .setSmallIcon(R.drawable.ic_lucide_bell)
            .setContentTitle("Kontakt VPN")
            .setContentText("Тестовое уведомление")
            .setAutoCancel(true)
            .build()
        manager.notify(910201, notification)
    }

    /** After push notifications are turned off: deletes this device's token registration. */
    fun reloadServers() {
        viewModelScope.launch { pushTokenApi.unregister() }
    }

    /** Turns push notifications on or off and saves the choice. */
    fun updateFlags(enabled: Boolean) {
        uiState.update { it.copy(pushNotificationsEnabled = enabled, quietModeEnabled = it.quietModeEnabled && enabled) }
        saveGeneralSettings(uiState.value)
    }

    // ---- connection state ----

    /** True while the VPN service runs a session (starting, running, reloading or switching). */
    fun isConnected(): Boolean = isActiveState(VpnStateHolder.getState())

    /** Shows the network and the VPN state as they are now. */
    fun updateStatusText() {
        val connectivity = appContext.getSystemService(ConnectivityManager::class.java)
        val network = if (connectivity?.activeNetwork != null) ConnectivityState.Available else ConnectivityState.NoNetwork
        uiState.update { applyVpnEvent(it.copy(networkStatus = network), VpnStateHolder.getState()) }
    }

    /** The user asked to disconnect: shown as disconnecting until the service reports. */
    fun onLaunch() {
        uiState.update { it.copy(connectionStatus = ConnectionState.Disconnecting, connectionMessage = "Отключаем") }
    }

    /** Deletes the auto-switch profile and state the service reads, so no switching follows. */
    fun clearAutoSwitchFiles() {
        val dir = File(appContext.filesDir, "vpn-runtime")
        File(dir, "auto-switch-profile.json").delete()
        File(dir, "auto-switch-state.json").delete()
    }

    /** The config last sent to the service, and the server it was built for. */
    @JvmField var coreConfig: CoreConfig? = null

    /**
     * The connect preflight: with an active subscription, the config of the chosen server;
     * otherwise null, and the reason is shown.
     */
    fun startWithPreflight(): CoreConfig? {
        if (subscription == null) {
            setConnectionError("Сначала добавьте подписку")
            return null
        }
        if (uiState.value.subscriptionStatus != AccessKeyStatus.Active) {
            setConnectionError("Подписка не активна")
            return null
        }
        return resolveConnection()
    }

    /**
     * The config to connect with: the selected server's, else the last one's; with Auto (no
     * selection) the listed servers are tried by priority until one builds.
     */
    fun resolveConnection(): CoreConfig? {
        val payload = subscription ?: return null
        val catalog = ServerCatalogBuilder.build(payload)
        val listed = uiState.value.servers.map { (it as ServerItem).id }.toSet()
        val chosen = (uiState.value.selectedServerId ?: lastServerId)?.let { catalog.nodeById(it) }
        val candidates = listOfNotNull(chosen) +
            catalog.nodes.map { it as ServerNode }.filter { it.id in listed && it != chosen }.sortedBy { it.priority }
        for (node in candidates) {
            buildConfig(payload, node, catalog.locationOf(node), true, true)?.let { return it }
        }
        setConnectionError("Нет доступного сервера")
        return null
    }

    /**
     * Builds the core config for a node from its share link, the bootstrap's routing policy with
     * the user's direct site groups ahead of its rules, and the apps the user sends past the
     * tunnel. The config id names the node ("subscription-<node id>"). Null when the link does not
     * parse or the config fails its checks.
     */
    fun buildConfig(payload: BootstrapPayload, node: ServerNode, location: ServerLocation?, tun: Boolean, log: Boolean): CoreConfig? {
        val parsed = ShareLinkParser(parserKind(node.protocol)).parse(node.transport.secret.value)
        val profile = (parsed as? Success)?.profile ?: return null
        val apps = UserAppExceptions(emptyList<Any>(), ArrayList(uiState.value.directAppPackages), emptyList<Any>())
        val policy = payload.routingPolicy
        val siteRules = uiState.value.routeSiteGroups.map { it as RouteSiteGroup }.filter { it.direct && it.rules.isNotEmpty() }.map {
            RouteRule("user-site-" + it.id, RouteAction.DIRECT, RouteMatch(emptyList<Any>(), it.rules, emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>()))
        }
        val routing = RoutingPolicy(policy.schemaVersion, policy.version, policy.checksum, policy.signature, policy.defaultAction, siteRules + policy.rules, policy.perApp)
        val request = CoreConfigBuildRequest(profile, routing, apps, routingAssets ?: ResolvedRoutingAssets.EMPTY, configId = "subscription-" + node.id)
        return (SingBoxConfigBuilder().buildConfig(request) as? CoreConfigSuccess)?.config
    }

    /**
     * Moves the running tunnel to the target node: builds its config and sends it to the
     * service as a hot failover with the trigger as the reason.
     */
    fun switchTo(target: SwitchTarget, trigger: SwitchTrigger) {
        if (!isConnected()) return
        val payload = subscription ?: return
        val catalog = ServerCatalogBuilder.build(payload)
        val node = target.nodeId?.let { catalog.nodeById(it) }
        val config = node?.let { buildConfig(payload, it, catalog.locationOf(it), true, true) } ?: resolveConnection() ?: return
        val from = lastServerId ?: ""
        rememberConfig(config)
        val intent = Intent(appContext, KontaktVpnService::class.java).setAction("app.kontakt.vpn.action.HOT_FAILOVER")
            .putExtra("app.kontakt.vpn.extra.CONFIG_ID", config.id)
            .putExtra("app.kontakt.vpn.extra.PROFILE_NAME", profileNameOf(lastServerId))
            .putExtra("app.kontakt.vpn.extra.CONFIG_JSON", config.generatedJson)
            .putStringArrayListExtra("app.kontakt.vpn.extra.TUN_INCLUDED_PACKAGES", ArrayList(config.tunIncludedPackages.map { it.toString() }))
            .putStringArrayListExtra("app.kontakt.vpn.extra.TUN_EXCLUDED_PACKAGES", ArrayList(config.tunExcludedPackages.map { it.toString() }))
            .putExtra("app.kontakt.vpn.extra.FAILOVER_REASON", trigger.name.lowercase())
            .putExtra("app.kontakt.vpn.extra.FAILOVER_FROM_NODE_ID", from)
            .putExtra("app.kontakt.vpn.extra.FAILOVER_TO_NODE_ID", lastServerId)
        CompatHelpers.startServiceCompat(appContext, intent)
    }

    private var networkSwitch: Job? = null
    private var lastNetwork: Network? = null

    /**
     * Follows the device's internet network: the status shows it, and when it changes under a
     * running tunnel the tunnel is switched a second later (SuspendTask 15); a newer change
     * cancels a pending switch.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            val changed = lastNetwork != null && lastNetwork != network
            lastNetwork = network
            uiState.update { it.copy(networkStatus = ConnectivityState.Available) }
            if (changed && isConnected()) {
                networkSwitch?.cancel()
                networkSwitch = viewModelScope.launch(block = SuspendTask(this@VpnViewModel, SwitchTarget(lastServerId), 15) as suspend CoroutineScope.() -> Unit)
            }
        }

        override fun onLost(network: Network) {
            if (network == lastNetwork) uiState.update { it.copy(networkStatus = ConnectivityState.NoNetwork) }
        }
    }

    override fun onCleared() {
        runCatching { appContext.getSystemService(ConnectivityManager::class.java)?.unregisterNetworkCallback(networkCallback) }
    }

    fun rememberConfig(config: CoreConfig) {
        coreConfig = config
        lastServerId = config.id.removePrefix("subscription-").takeIf { it != config.id && it.isNotBlank() } ?: lastServerId
        writeAutoSwitchProfile()
    }

    /**
     * Writes the profile that the service's auto-switch supervisor and the boot receiver read
     * (vpn-runtime/auto-switch-profile.json): the server in use, each listed server with its
     * config, and the bootstrap's switch policy. Switching is on with Auto (no server chosen).
     */
    private fun writeAutoSwitchProfile() {
        val payload = subscription ?: return
        val catalog = ServerCatalogBuilder.build(payload)
        val listed = uiState.value.servers.map { (it as ServerItem).id }.toSet()
        val servers = catalog.nodes.map { it as ServerNode }.filter { it.id in listed }.mapNotNull { node ->
            val location = catalog.locationOf(node)
            buildConfig(payload, node, location, true, true)?.let { config ->
                VpnAutoSwitchServerProfile(node.id, node.locationId, location?.countryCode ?: "", location?.flag ?: "", location?.title ?: "",
                    node.protocol, node.endpoint, node.port, node.priority, node.transport.secret.value, node.type, config.id,
                    profileNameOf(node.id), config.generatedJson, config.tunIncludedPackages.map { it.toString() },
                    config.tunExcludedPackages.map { it.toString() })
            }
        }
        val profile = VpnAutoSwitchRuntimeProfile(uiState.value.selectedServerId == null, lastServerId, servers, null, payload.autoSwitchPolicy, 8)
        File(appContext.filesDir, "vpn-runtime").apply { mkdirs() }.resolve("auto-switch-profile.json").writeText(RuntimeProfileJson.toJson(profile))
    }

    fun currentCoreConfig(): CoreConfig? = coreConfig

    /** The tunnel's name for a server, as the connect path gives it: "Kontakt <server title>". */
    fun profileNameOf(serverId: String?): String =
        uiState.value.servers.map { it as ServerItem }.find { it.id == serverId }?.let { "Kontakt " + it.title } ?: "Kontakt Auto"

    /** A runtime error the service reported: a fatal one fails the connection, every one is shown. */
    fun handleRuntimeError(event: VpnRuntimeErrorEvent) {
        val text = event.message?.takeIf { it.isNotBlank() } ?: event.code
        uiState.update {
            if (event.fatal) {
                it.copy(connectionStatus = ConnectionState.Failed, connectionMessage = "Ошибка подключения", latestDiagnostic = text)
            } else {
                it.copy(latestDiagnostic = text)
            }
        }
    }

    /** The connection status as the report names it: the status and its text. */
    fun getConnectionStatusLabel(): String = uiState.value.let { it.connectionStatus.name + ": " + it.connectionMessage }

    fun setConnectionError(message: String) {
        uiState.update { it.copy(connectionStatus = ConnectionState.Failed, connectionMessage = message) }
    }

    /**
     * Reads the state the VPN service last stored (prefs kontakt_vpn_runtime_state) and publishes
     * it, so the screen shows the service's state after the activity comes back.
     */
    fun restoreRuntimeState() {
        val prefs = appContext.getSharedPreferences("kontakt_vpn_runtime_state", 0)
        val event = readRuntimeState(prefs) ?: return
        VpnStateHolder.setState(event)
        uiState.update { applyVpnEvent(it, event) }
    }

    /** The UI state for a VPN state: status and its text. */
    private fun applyVpnEvent(state: KontaktUiState, event: VpnEvent): KontaktUiState = when (event) {
        // A failure the UI set (a refused consent, a failed preflight) stays while no session runs.
        is IdleEvent, is StoppedEvent -> if (state.connectionStatus == ConnectionState.Failed) state
            else state.copy(connectionStatus = ConnectionState.Disconnected, connectionMessage = "Готов к подключению")
        is StartingEvent -> state.copy(connectionStatus = ConnectionState.Connecting, connectionMessage = "Подключаем")
        is Running -> state.copy(connectionStatus = ConnectionState.Connected, connectionMessage = "VPN включен")
        is Reloading, is FailoverSwitching -> state.copy(connectionStatus = ConnectionState.UpdatingRoute, connectionMessage = "Обновляем правила VPN")
        is StoppingEvent -> state.copy(connectionStatus = ConnectionState.Disconnecting, connectionMessage = "Отключаем")
        is FailedState -> state.copy(connectionStatus = ConnectionState.Failed, connectionMessage = "Ошибка подключения", latestDiagnostic = event.message)
    }

    // ---- account ----

    /** This device as the backend knows it; its id is made once and kept. */
    fun buildRestoreRequest(): DeviceActivation {
        val prefs = deviceIdentityStore.preferences
        val uid = prefs.getString("device_uid", null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString("device_uid", it).commit()
        }
        return DeviceActivation("app_kontakt_android", uid, "android", Build.MODEL ?: "Android", "0.1.0", Build.VERSION.RELEASE ?: "")
    }

    /** Shows the locally stored bootstrap while the backend is asked. */
    fun restoreLocalState() {
        bootstrapStore.loadCachedBundle()?.let { showBootstrap(it, true) }
    }

    /** Takes a bootstrap as the one in force and shows its account, subscription and servers. */
    fun applyBootstrap(payload: BootstrapPayload, lastKnownGood: Boolean) {
        showBootstrap(payload, lastKnownGood)
    }

    private fun showBootstrap(payload: BootstrapPayload, lastKnownGood: Boolean) {
        subscription = payload
        val sub = payload.subscription
        val active = sub.state == SubscriptionStatus.TRIAL || sub.state == SubscriptionStatus.ACTIVE
        val health = SecureStore(appContext, 7).loadAllocationHealth(payload.allocation.id)
        uiState.update { state ->
            val resolved = ServerUtils.withResolvedServers(state, payload, health)
            val servers = resolved.servers
            resolved.copy(
                subscriptionStatus = if (active) AccessKeyStatus.Active else AccessKeyStatus.Expired,
                subscriptionMessage = if (active) "Подписка активна" else "Подписка не активна",
                userName = payload.user.displayName ?: payload.user.username ?: state.userName,
                userEmail = payload.user.email,
                planLabel = sub.plan ?: state.planLabel,
                expiresLabel = (sub.expiresAtIso ?: sub.trialEndsAtIso)?.take(10) ?: "",
                supportId = payload.user.supportId ?: "",
                subscription = sub,
                pricing = payload.pricing,
                pricingIsLastKnown = lastKnownGood,
                selectedServerId = state.selectedServerId?.takeIf { id -> servers.any { (it as ServerItem).id == id } },
            )
        }
        SubscriptionReminderScheduler.scheduleReminders(appContext, sub, uiState.value.appLanguage.tag)
    }

    /** Auto selection: the last server is forgotten, so the next connect ranks the servers afresh. */
    fun activate(bootstrap: BootstrapPayload) {
        lastServerId = null
        applyBootstrap(bootstrap, false)
    }

    /** Restores with the stored subscription token when the backend gave no bootstrap. */
    suspend fun restoreWithToken(token: Secret) {
        when (val result = subscriptionRepository.fetchAndApply(token, buildRestoreRequest())) {
            is Online -> applyBootstrap(result.payload, false)
            is OfflineLastKnownGood -> applyBootstrap(result.payload, true)
            is AccessDenied -> uiState.update {
                it.copy(subscriptionStatus = AccessKeyStatus.Error, subscriptionMessage = "Доступ отклонен: " + describeRejection(result.reason))
            }
            is Failed -> uiState.update {
                it.copy(subscriptionStatus = AccessKeyStatus.Error, subscriptionMessage = errorMessage(result.failure))
            }
        }
    }

    /** Activates a subscription by its code or link. */
    suspend fun activateSubscription(secret: Secret) {
        when (val result = subscriptionRepository.fetchAndApply(secret, buildRestoreRequest())) {
            is Online -> {
                applyBootstrap(result.payload, false)
                uiState.update { it.copy(subscriptionInput = "", subscriptionMessage = "Подписка сохранена") }
            }
            is AccessDenied -> uiState.update {
                it.copy(subscriptionStatus = AccessKeyStatus.Error, subscriptionMessage = "Доступ отклонен: " + describeRejection(result.reason))
            }
            else -> uiState.update {
                it.copy(subscriptionStatus = AccessKeyStatus.Error, subscriptionMessage = errorMessage((result as? Failed)?.failure ?: ServerError))
            }
        }
    }

    /**
     * The first-run bootstrap: the steps config, user, trial, device, bootstrap and store run
     * in turn, each shown on the first-run screen; a step that fails is retried before the run
     * stops.
     */
    suspend fun runFirstRunBootstrap() {
        val device = buildRestoreRequest()
        uiState.update { it.copy(firstRunBootstrap = FirstRunBootstrapState(true, null, "Готовим приложение", ServerCatalog.onboardingSteps)) }
        runFirstRunStep("config") { bootstrapApi.fetchPublicConfig() } ?: return
        val user = runFirstRunStep("user") { bootstrapApi.createUser(device) } as? MobileStartupUser ?: return
        runFirstRunStep("trial") { bootstrapApi.startTrial(user, device) } ?: return
        runFirstRunStep("device") { bootstrapApi.registerDevice(user, device) } ?: return
        val payload = runFirstRunStep("bootstrap") { bootstrapApi.fetchBootstrap() } as? BootstrapPayload ?: return
        val stored = runFirstRunStep("store") {
            when (val result = subscriptionRepository.applyBootstrap(null, payload)) {
                is Online -> FetchSuccess(result.payload)
                is AccessDenied -> Failure(result)
                else -> Failure(ServerError)
            }
        } as? BootstrapPayload ?: return
        applyBootstrap(stored, false)
        uiState.update { it.copy(firstRunBootstrap = FirstRunBootstrapState(false, null, "", it.firstRunBootstrap.steps)) }
    }

    /**
     * Runs one first-run step: it is shown running, retried up to three times with a growing
     * pause, and left complete or failed. Gives the step's value, or null when it failed.
     */
    suspend fun runFirstRunStep(id: String, block: suspend () -> FetchResult): Any? {
        for (attempt in 1..3) {
            markStep(id, if (attempt == 1) BootstrapStatus.Running else BootstrapStatus.Retrying, attempt, null)
            val result = block()
            if (result is FetchSuccess<*>) {
                markStep(id, BootstrapStatus.Complete, attempt, null)
                return result.value ?: Unit
            }
            val failure = (result as? Failure)?.failure ?: ServerError
            if (failure is AccessDenied || attempt == 3) {
                markStep(id, BootstrapStatus.Failed, attempt, errorMessage(failure))
                return null
            }
            delay(1000L * attempt)
        }
        return null
    }

    private fun markStep(id: String, status: BootstrapStatus, attempt: Int, message: String?) {
        uiState.update { state ->
            val current = state.firstRunBootstrap
            val steps = current.steps.map { step ->
                step as FirstRunBootstrapStep
                if (step.id == id) FirstRunBootstrapStep(step.id, step.title, step.detail, status, attempt) else step
            }
            val text = message ?: steps.firstOrNull { (it as FirstRunBootstrapStep).id == id }?.let { (it as FirstRunBootstrapStep).title } ?: ""
            state.copy(firstRunBootstrap = FirstRunBootstrapState(true, id, text, steps))
        }
    }

    /** Links this device to the account of an access key, then shows that account. */
    suspend fun claimAccessKey(token: String) {
        uiState.update { it.copy(accessKeyClaim = it.accessKeyClaim.copy(status = ClaimPhase.Claiming, message = "Привязываем устройство")) }
        when (val result = accessKeyRepository.claimAccessKey(DeviceLinkTokenClaimRequest(Secret(token), buildRestoreRequest()))) {
            is FetchSuccess<*> -> {
                when (val restored = subscriptionRepository.refreshBootstrap(buildRestoreRequest())) {
                    is Online -> applyBootstrap(restored.payload, false)
                    is OfflineLastKnownGood -> applyBootstrap(restored.payload, true)
                }
                uiState.update { it.copy(accessKeyClaim = AccessKeyClaimUiState(false, "", ClaimPhase.Completed, "Устройство привязано", "", "")) }
            }
            else -> uiState.update {
                it.copy(accessKeyClaim = it.accessKeyClaim.copy(status = ClaimPhase.Failed, message = errorMessage((result as Failure).failure)))
            }
        }
    }

    /** Sends a code to the e-mail being attached. */
    suspend fun requestEmailOtp(email: String) {
        uiState.update { it.copy(emailAttach = it.emailAttach.copy(status = VerificationStep.Requesting, message = "Отправляем код")) }
        val result = authClient.requestCode(email)
        uiState.update {
            if (result is FetchSuccess<*>) {
                it.copy(emailAttach = it.emailAttach.copy(status = VerificationStep.CodeSent, message = "Код отправлен на почту", maskedEmail = maskEmail(email)))
            } else {
                it.copy(emailAttach = it.emailAttach.copy(status = VerificationStep.Failed, message = errorMessage((result as Failure).failure)))
            }
        }
    }

    fun describeRejection(reason: RejectReason): String = when (reason) {
        RejectReason.REVOKED -> "устройство или подписка отозваны"
        RejectReason.RESTRICTED -> "доступ ограничен"
    }

    fun describeVerificationError(reason: String): String = when (reason) {
        "invalid_code" -> "Неверный код"
        "code_expired" -> "Срок действия кода истёк"
        "unauthorized" -> "Сначала обновите сессию приложения"
        "network" -> "Нет соединения с сервером"
        else -> "Не удалось подтвердить код"
    }

    /** The text shown for a failed backend call. */
    fun errorMessage(failure: AccessOutcome): String = when (failure) {
        is AccessDenied -> "Доступ отклонен: " + describeRejection(failure.reason)
        OfflineError -> "Нет соединения с сервером"
        ProbeResult -> "Сначала обновите сессию приложения"
        else -> "Сервер временно недоступен"
    }

    /** Probes one node of the allocation (app.policy.probeNode). */
    suspend fun runNetworkProbe(endpoint: NodeEndpoint, deviceInfo: DeviceInfo): NodeProbeResult = probeNode(endpoint, deviceInfo)

    // ---- messages ----

    /** Fetches the message inbox and shows it. */
    suspend fun loadSubscription() {
        uiState.update { it.copy(messagesLoading = true) }
        when (val result = apiClient.fetchMessages()) {
            is FetchSuccess<*> -> updateNotices(result.value as MessageInboxState, false)
            else -> uiState.update { it.copy(messagesLoading = false, messagesLastSyncFailed = true) }
        }
    }

    /** Shows an inbox: one row per message, unread until marked read. */
    fun updateNotices(inbox: MessageInboxState, syncFailed: Boolean) {
        val messages = ArrayList<UiMessage>()
        for (item in inbox.items) {
            val message = (item as MessageInboxItem).message
            val kinds = NotificationKind.values()
            val kind = kinds.getOrElse(message.type.ordinal) { NotificationKind.Info }
            messages.add(UiMessage(message.id, message.title, message.summary ?: message.body, message.publishedAtIso.take(10), !item.read, kind))
        }
        uiState.update { it.copy(messages = messages, messagesLoading = false, messagesLastSyncFailed = syncFailed) }
    }

    init {
        viewModelScope.launch { restoreRuntimeState() }
        viewModelScope.launch(block = VpnSessionTasks(2, this) as suspend CoroutineScope.() -> Unit)
        // The GEO and routing assets are refreshed once the first-run bootstrap is done.
        viewModelScope.launch(block = VpnSessionTasks(0, this) as suspend CoroutineScope.() -> Unit)
        val startup = viewModelScope.launch(block = StartupCoroutine(this) as suspend CoroutineScope.() -> Unit)
        // Once the start-up has its device session, the user's site rules are fetched.
        viewModelScope.launch { startup.join(); VpnSessionTasks(8, this@VpnViewModel).run() }
        appContext.getSystemService(ConnectivityManager::class.java)?.registerNetworkCallback(SubscriptionUtils.networkRequest, networkCallback)
    }

    companion object {
        /** "Можно повторить через N мин" for a cooldown that ends at retryAt (at least 1 minute). */
        @JvmStatic
        fun formatRetryDelay(retryAtEpochMillis: Long, nowEpochMillis: Long): String {
            val minutes = ((retryAtEpochMillis - nowEpochMillis + 59_999L) / 60_000L).coerceAtLeast(1L)
            return "Можно повторить через $minutes мин"
        }

        /** The share-link parser kind of a protocol (ShareLinkParser's constructor order). */
        @JvmStatic
        fun parserKind(protocol: NodeProtocol): Int = when (protocol) {
            NodeProtocol.CUSTOM -> 1
            NodeProtocol.HYSTERIA -> 2
            NodeProtocol.NAIVE_HTTP2 -> 3
            NodeProtocol.SHADOWSOCKS -> 4
            NodeProtocol.TROJAN -> 5
            NodeProtocol.VLESS -> 6
            NodeProtocol.VMESS -> 7
            NodeProtocol.WIREGUARD -> 8
            else -> 0
        }

        /** The address with its local part hidden after the first letter: m***@example.org. */
        @JvmStatic
        fun maskEmail(email: String): String {
            val at = email.indexOf('@')
            return if (at <= 0) email else email.take(1) + "***" + email.substring(at)
        }

        /** True for the states in which the service holds a session. */
        @JvmStatic
        fun isActiveState(event: VpnEvent?): Boolean =
            event is StartingEvent || event is Running || event is Reloading || event is FailoverSwitching

        /** A VPN state's name for the report: idle, starting, running (config id), ... */
        @JvmStatic
        fun stateLabel(event: VpnEvent?): String = when (event) {
            null, is IdleEvent -> "idle"
            is StartingEvent -> "starting " + event.configId
            is Running -> "running " + event.configId
            is Reloading -> "reloading " + event.configId
            is FailoverSwitching -> "failover " + event.fromNodeId + " -> " + event.toNodeId
            is StoppingEvent -> "stopping"
            is StoppedEvent -> "stopped"
            is FailedState -> "failed " + event.code
        }

        /** The stored runtime state as a VPN state, or null when none is stored. */
        @JvmStatic
        fun readRuntimeState(prefs: SharedPreferences): VpnEvent? {
            val startedAt = prefs.getLong("started_at_epoch_millis", System.currentTimeMillis())
            val configId = prefs.getString("config_id", null) ?: ""
            return when (prefs.getString("type", null) ?: return null) {
                "idle" -> IdleEvent.INSTANCE
                "starting" -> StartingEvent(startedAt, configId)
                "running" -> Running(startedAt, prefs.getString("session_name", null) ?: "", configId)
                "reloading" -> Reloading(startedAt, configId)
                "failover_switching" -> FailoverSwitching(
                    configId,
                    prefs.getString("reason", null) ?: "",
                    prefs.getString("from_node_id", null) ?: "",
                    prefs.getString("to_node_id", null) ?: "",
                    startedAt,
                )
                "stopping" -> StoppingEvent(startedAt)
                "stopped" -> StoppedEvent(prefs.getLong("stopped_at_epoch_millis", 0L))
                "failed" -> FailedState(
                    prefs.getLong("failed_at_epoch_millis", 0L),
                    prefs.getString("code", null) ?: "",
                    prefs.getString("message", null) ?: "",
                )
                else -> null
            }
        }
    }
}
