package app.vpn.ui

import app.bootstrap.PricingBundle
import app.bootstrap.SubscriptionProfile

/** KontaktUiState's copy with named arguments, as the Kotlin callers write it. */
fun KontaktUiState.copy(
    subscriptionInput: String = this.subscriptionInput,
    subscriptionStatus: AccessKeyStatus = this.subscriptionStatus,
    subscriptionMessage: String = this.subscriptionMessage,
    appLanguage: Language = this.appLanguage,
    appThemeMode: ThemeMode = this.appThemeMode,
    userName: String = this.userName,
    userEmail: String? = this.userEmail,
    planLabel: String = this.planLabel,
    expiresLabel: String = this.expiresLabel,
    supportId: String = this.supportId,
    subscription: SubscriptionProfile? = this.subscription,
    pricing: PricingBundle = this.pricing,
    pricingIsLastKnown: Boolean = this.pricingIsLastKnown,
    locations: List<*> = this.locations,
    servers: List<*> = this.servers,
    selectedServerId: String? = this.selectedServerId,
    activeServerId: String? = this.activeServerId,
    activeServerFlag: String? = this.activeServerFlag,
    networkStatus: ConnectivityState = this.networkStatus,
    connectionStatus: ConnectionState = this.connectionStatus,
    connectionMessage: String = this.connectionMessage,
    appsPanelExpanded: Boolean = this.appsPanelExpanded,
    diagnosticsPanelExpanded: Boolean = this.diagnosticsPanelExpanded,
    routeSiteGroups: List<*> = this.routeSiteGroups,
    directAppPackages: List<*> = this.directAppPackages,
    defaultDirectAppPackages: List<*> = this.defaultDirectAppPackages,
    disabledDefaultDirectAppPackages: List<*> = this.disabledDefaultDirectAppPackages,
    messages: List<*> = this.messages,
    messageOpenRequest: UiMessageOpenRequest = this.messageOpenRequest,
    messagesLoading: Boolean = this.messagesLoading,
    messagesLastSyncFailed: Boolean = this.messagesLastSyncFailed,
    subscriptionOpenRequest: Long = this.subscriptionOpenRequest,
    paymentStatus: StartupState = this.paymentStatus,
    paymentMessage: String? = this.paymentMessage,
    paymentCheckoutUrl: String? = this.paymentCheckoutUrl,
    accessKeyClaim: AccessKeyClaimUiState = this.accessKeyClaim,
    emailAttach: EmailAttachUiState = this.emailAttach,
    diagnosticsUpload: DiagnosticsUploadUiState = this.diagnosticsUpload,
    latestDiagnostic: String? = this.latestDiagnostic,
    firstRunBootstrap: FirstRunBootstrapState = this.firstRunBootstrap,
    autoConnectEnabled: Boolean = this.autoConnectEnabled,
    pushNotificationsEnabled: Boolean = this.pushNotificationsEnabled,
    pushNotificationPermissionGranted: Boolean = this.pushNotificationPermissionGranted,
    quietModeEnabled: Boolean = this.quietModeEnabled,
    biometricEnabled: Boolean = this.biometricEnabled,
    geoRoutingAssets: GeoRoutingAssetsUiState = this.geoRoutingAssets,
): KontaktUiState = KontaktUiState(
    subscriptionInput, subscriptionStatus, subscriptionMessage, appLanguage, appThemeMode, userName, userEmail,
    planLabel, expiresLabel, supportId, subscription, pricing, pricingIsLastKnown, locations, servers,
    selectedServerId, activeServerId, activeServerFlag, networkStatus, connectionStatus, connectionMessage,
    appsPanelExpanded, diagnosticsPanelExpanded, routeSiteGroups, directAppPackages, defaultDirectAppPackages,
    disabledDefaultDirectAppPackages, messages, messageOpenRequest, messagesLoading, messagesLastSyncFailed,
    subscriptionOpenRequest, paymentStatus, paymentMessage, paymentCheckoutUrl, accessKeyClaim, emailAttach,
    diagnosticsUpload, latestDiagnostic, firstRunBootstrap, autoConnectEnabled, pushNotificationsEnabled,
    pushNotificationPermissionGranted, quietModeEnabled, biometricEnabled, geoRoutingAssets,
)

/** AccessKeyClaimUiState's copy with named arguments. */
fun AccessKeyClaimUiState.copy(
    visible: Boolean = this.visible,
    tokenInput: String = this.tokenInput,
    status: ClaimPhase = this.status,
    message: String = this.message,
    previewTitle: String = this.previewTitle,
    previewSubtitle: String = this.previewSubtitle,
): AccessKeyClaimUiState = AccessKeyClaimUiState(visible, tokenInput, status, message, previewTitle, previewSubtitle)

/** EmailAttachUiState's copy with named arguments. */
fun EmailAttachUiState.copy(
    visible: Boolean = this.visible,
    emailInput: String = this.emailInput,
    codeInput: String = this.codeInput,
    status: VerificationStep = this.status,
    message: String = this.message,
    maskedEmail: String = this.maskedEmail,
): EmailAttachUiState = EmailAttachUiState(visible, emailInput, codeInput, status, message, maskedEmail)

/** DiagnosticsUploadUiState with named arguments, as the upload task writes it. */
fun DiagnosticsStatusItem(
    kind: DiagnosticStatus,
    message: String,
    retryAtEpochMillis: Long? = null,
    lastUploadedAtEpochMillis: Long? = null,
): DiagnosticsUploadUiState = DiagnosticsUploadUiState(kind, message, retryAtEpochMillis, lastUploadedAtEpochMillis)
