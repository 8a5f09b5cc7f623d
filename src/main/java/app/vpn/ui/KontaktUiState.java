/*
 * An immutable snapshot of the whole screen state, held as 46 final fields. It is built either
 * from a full argument list or from defaults through the int constructor. Changes go through the
 * static copy, which takes a full argument list plus two bit masks and returns a new instance; no
 * field of an existing instance is ever reassigned. toString, hashCode and equals all walk the
 * fields in declaration order, and copy's bit positions follow that same order. Adding or moving a
 * field therefore means updating the constructor, the masks and all three methods together. The
 * find helpers scan servers by id, and isConnectable combines three status fields into one answer.
 */
package app.vpn.ui;

import app.bootstrap.PricingBundle;
import app.bootstrap.SubscriptionProfile;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import text.StringTemplates;
import util.ListHashing;

public final class KontaktUiState {
    public final String subscriptionInput;
    public final AccessKeyStatus subscriptionStatus;
    public final String subscriptionMessage;
    public final Language appLanguage;
    public final ThemeMode appThemeMode;
    public final String userName;
    /**
     * May be null. hashCode maps null to 0, and the default state passes null here.
     */
    public final String userEmail;
    public final String planLabel;
    public final String expiresLabel;
    public final String supportId;
    /**
     * May be null and is handled like userEmail. The default state starts without a profile.
     */
    public final SubscriptionProfile subscription;
    public final PricingBundle pricing;
    public final boolean pricingIsLastKnown;
    public final List locations;
    public final List servers;
    /**
     * selectedServerId, activeServerId and activeServerFlag may each be null, which is their
     * default. A null id then makes the matching find method return null, since no ServerItem id
     * equals null under the equals contract.
     */
    public final String selectedServerId;
    public final String activeServerId;
    public final String activeServerFlag;
    public final ConnectivityState networkStatus;
    public final ConnectionState connectionStatus;
    public final String connectionMessage;
    public final boolean appsPanelExpanded;
    public final boolean diagnosticsPanelExpanded;
    public final List routeSiteGroups;
    public final List directAppPackages;
    public final List defaultDirectAppPackages;
    public final List disabledDefaultDirectAppPackages;
    public final List messages;
    public final UiMessageOpenRequest messageOpenRequest;
    public final boolean messagesLoading;
    public final boolean messagesLastSyncFailed;
    /**
     * A primitive long. It therefore sits on the sign bit of mask0 in copy, and hashCode folds it
     * the way Long.hashCode does.
     */
    public final long subscriptionOpenRequest;
    public final StartupState paymentStatus;
    /**
     * paymentMessage, paymentCheckoutUrl and latestDiagnostic may be null and start as null;
     * hashCode guards all three.
     */
    public final String paymentMessage;
    public final String paymentCheckoutUrl;
    public final AccessKeyClaimUiState accessKeyClaim;
    public final EmailAttachUiState emailAttach;
    public final DiagnosticsUploadUiState diagnosticsUpload;
    public final String latestDiagnostic;
    public final FirstRunBootstrapState firstRunBootstrap;
    public final boolean autoConnectEnabled;
    public final boolean pushNotificationsEnabled;
    public final boolean pushNotificationPermissionGranted;
    public final boolean quietModeEnabled;
    public final boolean biometricEnabled;
    public final GeoRoutingAssetsUiState geoRoutingAssets;

    // Bit 4 of the mask picks which initial subscription message is shown.
    public KontaktUiState(int mask) {
        // No other bit of mask is read. The defaults are empty input with AccessKeyStatus.Empty, a
        // detected language, the Auto theme, an Available network, a Disconnected connection, no
        // selected or active server, catalog lists from ServerCatalog and zero request counters.
        // Because the status is not Active, isConnectable returns false for this state until the
        // key changes.
        this(
                "",
                AccessKeyStatus.Empty,
                ((mask & 4) != 0)
                        ? "\u041f\u043e\u0434\u043f\u0438\u0441\u043a\u0430 \u043d\u0435 \u0434\u043e\u0431\u0430\u0432\u043b\u0435\u043d\u0430"
                        : "\u0412\u044b \u0432\u044b\u0448\u043b\u0438 \u0438\u0437 \u0430\u043a\u043a\u0430\u0443\u043d\u0442\u0430",
                SubscriptionFetcher.detectLanguage(Language.Companion),
                ThemeMode.Auto,
                "\u0413\u043e\u0441\u0442\u044c",
                null,
                "MVP",
                "",
                "",
                null,
                PricingBundle.DEFAULT,
                false,
                ServerCatalog.countries,
                ServerCatalog.emptyList,
                (String) null,
                (String) null,
                (String) null,
                ConnectivityState.Available,
                ConnectionState.Disconnected,
                "\u0413\u043e\u0442\u043e\u0432 \u043a \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u044e",
                false,
                false,
                ServerCatalog.serviceCategories,
                k9.t_2.d,
                k9.t_2.d,
                k9.t_2.d,
                k9.t_2.d,
                new UiMessageOpenRequest(0L, (String) null),
                false,
                false,
                0L,
                StartupState.Idle,
                (String) null,
                (String) null,
                new AccessKeyClaimUiState((String) null, 63),
                new EmailAttachUiState((String) null, 63),
                new DiagnosticsUploadUiState((DiagnosticStatus) null, (String) null, (Long) null, 15),
                (String) null,
                FirstRunBootstrapState.EMPTY,
                false,
                false,
                false,
                false,
                false,
                new GeoRoutingAssetsUiState(false, false, (Integer) null, 0, "", "GEO-\u0444\u0430\u0439\u043b\u044b \u0435\u0449\u0451 \u043d\u0435 \u0437\u0430\u0433\u0440\u0443\u0436\u0435\u043d\u044b", (String) null)
        );
    }

    /**
     * Stores each argument as given, with no checks. List arguments are kept by reference, so a
     * later change to a passed list shows through in this state. Callers must pass non-null values
     * for every field on which hashCode calls hashCode() directly, such as subscriptionInput, the
     * enum fields, pricing, the nested states and geoRoutingAssets.
     */
    public KontaktUiState(
            String subscriptionInput,
            AccessKeyStatus subscriptionStatus,
            String subscriptionMessage,
            Language appLanguage,
            ThemeMode appThemeMode,
            String userName,
            String userEmail,
            String planLabel,
            String expiresLabel,
            String supportId,
            SubscriptionProfile subscription,
            PricingBundle pricing,
            boolean pricingIsLastKnown,
            List locations,
            List servers,
            String selectedServerId,
            String activeServerId,
            String activeServerFlag,
            ConnectivityState networkStatus,
            ConnectionState connectionStatus,
            String connectionMessage,
            boolean appsPanelExpanded,
            boolean diagnosticsPanelExpanded,
            List routeSiteGroups,
            List directAppPackages,
            List defaultDirectAppPackages,
            List disabledDefaultDirectAppPackages,
            List messages,
            UiMessageOpenRequest messageOpenRequest,
            boolean messagesLoading,
            boolean messagesLastSyncFailed,
            long subscriptionOpenRequest,
            StartupState paymentStatus,
            String paymentMessage,
            String paymentCheckoutUrl,
            AccessKeyClaimUiState accessKeyClaim,
            EmailAttachUiState emailAttach,
            DiagnosticsUploadUiState diagnosticsUpload,
            String latestDiagnostic,
            FirstRunBootstrapState firstRunBootstrap,
            boolean autoConnectEnabled,
            boolean pushNotificationsEnabled,
            boolean pushNotificationPermissionGranted,
            boolean quietModeEnabled,
            boolean biometricEnabled,
            GeoRoutingAssetsUiState geoRoutingAssets) {
        this.subscriptionInput = subscriptionInput;
        this.subscriptionStatus = subscriptionStatus;
        this.subscriptionMessage = subscriptionMessage;
        this.appLanguage = appLanguage;
        this.appThemeMode = appThemeMode;
        this.userName = userName;
        this.userEmail = userEmail;
        this.planLabel = planLabel;
        this.expiresLabel = expiresLabel;
        this.supportId = supportId;
        this.subscription = subscription;
        this.pricing = pricing;
        this.pricingIsLastKnown = pricingIsLastKnown;
        this.locations = locations;
        this.servers = servers;
        this.selectedServerId = selectedServerId;
        this.activeServerId = activeServerId;
        this.activeServerFlag = activeServerFlag;
        this.networkStatus = networkStatus;
        this.connectionStatus = connectionStatus;
        this.connectionMessage = connectionMessage;
        this.appsPanelExpanded = appsPanelExpanded;
        this.diagnosticsPanelExpanded = diagnosticsPanelExpanded;
        this.routeSiteGroups = routeSiteGroups;
        this.directAppPackages = directAppPackages;
        this.defaultDirectAppPackages = defaultDirectAppPackages;
        this.disabledDefaultDirectAppPackages = disabledDefaultDirectAppPackages;
        this.messages = messages;
        this.messageOpenRequest = messageOpenRequest;
        this.messagesLoading = messagesLoading;
        this.messagesLastSyncFailed = messagesLastSyncFailed;
        this.subscriptionOpenRequest = subscriptionOpenRequest;
        this.paymentStatus = paymentStatus;
        this.paymentMessage = paymentMessage;
        this.paymentCheckoutUrl = paymentCheckoutUrl;
        this.accessKeyClaim = accessKeyClaim;
        this.emailAttach = emailAttach;
        this.diagnosticsUpload = diagnosticsUpload;
        this.latestDiagnostic = latestDiagnostic;
        this.firstRunBootstrap = firstRunBootstrap;
        this.autoConnectEnabled = autoConnectEnabled;
        this.pushNotificationsEnabled = pushNotificationsEnabled;
        this.pushNotificationPermissionGranted = pushNotificationPermissionGranted;
        this.quietModeEnabled = quietModeEnabled;
        this.biometricEnabled = biometricEnabled;
        this.geoRoutingAssets = geoRoutingAssets;
    }

    // Every set bit in mask0/mask1 keeps the value of state instead of the matching argument.
    public static KontaktUiState copy(KontaktUiState state, String subscriptionInput, AccessKeyStatus subscriptionStatus, String subscriptionMessage, Language appLanguage, ThemeMode appThemeMode, String userName, String userEmail, String planLabel, String expiresLabel, String supportId, SubscriptionProfile subscription, PricingBundle pricing, boolean pricingIsLastKnown, List locations, ArrayList servers, String selectedServerId, String activeServerId, String activeServerFlag, ConnectivityState networkStatus, ConnectionState connectionStatus, String connectionMessage, boolean appsPanelExpanded, boolean diagnosticsPanelExpanded, List routeSiteGroups, List directAppPackages, List defaultDirectAppPackages, List disabledDefaultDirectAppPackages, ArrayList messages, UiMessageOpenRequest messageOpenRequest, boolean messagesLoading, boolean messagesLastSyncFailed, long subscriptionOpenRequest, StartupState paymentStatus, String paymentMessage, String paymentCheckoutUrl, AccessKeyClaimUiState accessKeyClaim, EmailAttachUiState emailAttach, DiagnosticsUploadUiState diagnosticsUpload, String latestDiagnostic, FirstRunBootstrapState firstRunBootstrap, boolean autoConnectEnabled, boolean pushNotificationsEnabled, boolean pushNotificationPermissionGranted, boolean quietModeEnabled, boolean biometricEnabled, GeoRoutingAssetsUiState geoRoutingAssets, int mask0, int mask1) {
        // Bit k of mask0 (value 1<<k) guards the k-th field, from subscriptionInput at bit 0 to
        // subscriptionOpenRequest at bit 31. Bits 0 to 13 of mask1 guard paymentStatus through
        // geoRoutingAssets. Example: to change only connectionStatus (bit 19, value 524288), pass
        // the new value with mask0 = ~524288 and mask1 = 16383. Every other argument is then
        // ignored, so it may be null, false or 0.
        String newSubscriptionInput;
        AccessKeyStatus newSubscriptionStatus;
        String newSubscriptionMessage;
        Language newAppLanguage;
        ThemeMode newAppThemeMode;
        String newUserName;
        String newUserEmail;
        String newPlanLabel;
        String newExpiresLabel;
        String newSupportId;
        SubscriptionProfile newSubscription;
        PricingBundle newPricing;
        boolean newPricingIsLastKnown;
        List newLocations;
        List newServers;
        String newSelectedServerId;
        String newActiveServerId;
        String newActiveServerFlag;
        ConnectivityState newNetworkStatus;
        ConnectionState newConnectionStatus;
        String newConnectionMessage;
        boolean newAppsPanelExpanded;
        boolean newDiagnosticsPanelExpanded;
        List newRouteSiteGroups;
        List newDirectAppPackages;
        List newDefaultDirectAppPackages;
        List newDisabledDefaultDirectAppPackages;
        List newMessages;
        UiMessageOpenRequest newMessageOpenRequest;
        boolean newMessagesLoading;
        boolean newMessagesLastSyncFailed;
        long newSubscriptionOpenRequest;
        StartupState newPaymentStatus;
        String newPaymentMessage;
        String newPaymentCheckoutUrl;
        AccessKeyClaimUiState newAccessKeyClaim;
        EmailAttachUiState newEmailAttach;
        DiagnosticsUploadUiState newDiagnosticsUpload;
        String newLatestDiagnostic;
        FirstRunBootstrapState newFirstRunBootstrap;
        boolean newAutoConnectEnabled;
        boolean newPushNotificationsEnabled;
        boolean newPushNotificationPermissionGranted;
        boolean newQuietModeEnabled;
        boolean newBiometricEnabled;
        GeoRoutingAssetsUiState newGeoRoutingAssets;
        // Each field is decided on its own, so any mix of kept and replaced fields is possible.
        // Nothing checks that the result is consistent, for instance an activeServerId that no
        // longer appears in the new servers list.
        if ((mask0 & 1) != 0) {
            newSubscriptionInput = state.subscriptionInput;
        } else {
            newSubscriptionInput = subscriptionInput;
        }
        if ((mask0 & 2) != 0) {
            newSubscriptionStatus = state.subscriptionStatus;
        } else {
            newSubscriptionStatus = subscriptionStatus;
        }
        if ((mask0 & 4) != 0) {
            newSubscriptionMessage = state.subscriptionMessage;
        } else {
            newSubscriptionMessage = subscriptionMessage;
        }
        if ((mask0 & 8) != 0) {
            newAppLanguage = state.appLanguage;
        } else {
            newAppLanguage = appLanguage;
        }
        if ((mask0 & 16) != 0) {
            newAppThemeMode = state.appThemeMode;
        } else {
            newAppThemeMode = appThemeMode;
        }
        if ((mask0 & 32) != 0) {
            newUserName = state.userName;
        } else {
            newUserName = userName;
        }
        if ((mask0 & 64) != 0) {
            newUserEmail = state.userEmail;
        } else {
            newUserEmail = userEmail;
        }
        if ((mask0 & 128) != 0) {
            newPlanLabel = state.planLabel;
        } else {
            newPlanLabel = planLabel;
        }
        if ((mask0 & 256) != 0) {
            newExpiresLabel = state.expiresLabel;
        } else {
            newExpiresLabel = expiresLabel;
        }
        if ((mask0 & 512) != 0) {
            newSupportId = state.supportId;
        } else {
            newSupportId = supportId;
        }
        if ((mask0 & 1024) != 0) {
            newSubscription = state.subscription;
        } else {
            newSubscription = subscription;
        }
        if ((mask0 & 2048) != 0) {
            newPricing = state.pricing;
        } else {
            newPricing = pricing;
        }
        if ((mask0 & 4096) != 0) {
            newPricingIsLastKnown = state.pricingIsLastKnown;
        } else {
            newPricingIsLastKnown = pricingIsLastKnown;
        }
        if ((mask0 & 8192) != 0) {
            newLocations = state.locations;
        } else {
            newLocations = locations;
        }
        // servers and messages arrive as ArrayList, but a set bit keeps the state's List of
        // whatever type. A cleared bit with a null ArrayList leaves null in the field, and
        // findActiveServer would then fail on iterator().
        if ((mask0 & 16384) != 0) {
            newServers = state.servers;
        } else {
            newServers = servers;
        }
        if ((mask0 & 32768) != 0) {
            newSelectedServerId = state.selectedServerId;
        } else {
            newSelectedServerId = selectedServerId;
        }
        if ((mask0 & 65536) != 0) {
            newActiveServerId = state.activeServerId;
        } else {
            newActiveServerId = activeServerId;
        }
        if ((mask0 & 131072) != 0) {
            newActiveServerFlag = state.activeServerFlag;
        } else {
            newActiveServerFlag = activeServerFlag;
        }
        if ((mask0 & 262144) != 0) {
            newNetworkStatus = state.networkStatus;
        } else {
            newNetworkStatus = networkStatus;
        }
        if ((mask0 & 524288) != 0) {
            newConnectionStatus = state.connectionStatus;
        } else {
            newConnectionStatus = connectionStatus;
        }
        if ((mask0 & 1048576) != 0) {
            newConnectionMessage = state.connectionMessage;
        } else {
            newConnectionMessage = connectionMessage;
        }
        if ((mask0 & 2097152) != 0) {
            newAppsPanelExpanded = state.appsPanelExpanded;
        } else {
            newAppsPanelExpanded = appsPanelExpanded;
        }
        if ((mask0 & 4194304) != 0) {
            newDiagnosticsPanelExpanded = state.diagnosticsPanelExpanded;
        } else {
            newDiagnosticsPanelExpanded = diagnosticsPanelExpanded;
        }
        if ((mask0 & 8388608) != 0) {
            newRouteSiteGroups = state.routeSiteGroups;
        } else {
            newRouteSiteGroups = routeSiteGroups;
        }
        if ((mask0 & 16777216) != 0) {
            newDirectAppPackages = state.directAppPackages;
        } else {
            newDirectAppPackages = directAppPackages;
        }
        if ((mask0 & 33554432) != 0) {
            newDefaultDirectAppPackages = state.defaultDirectAppPackages;
        } else {
            newDefaultDirectAppPackages = defaultDirectAppPackages;
        }
        if ((mask0 & 67108864) != 0) {
            newDisabledDefaultDirectAppPackages = state.disabledDefaultDirectAppPackages;
        } else {
            newDisabledDefaultDirectAppPackages = disabledDefaultDirectAppPackages;
        }
        if ((mask0 & 134217728) != 0) {
            newMessages = state.messages;
        } else {
            newMessages = messages;
        }
        if ((mask0 & 268435456) != 0) {
            newMessageOpenRequest = state.messageOpenRequest;
        } else {
            newMessageOpenRequest = messageOpenRequest;
        }
        if ((mask0 & 536870912) != 0) {
            newMessagesLoading = state.messagesLoading;
        } else {
            newMessagesLoading = messagesLoading;
        }
        if ((mask0 & 1073741824) != 0) {
            newMessagesLastSyncFailed = state.messagesLastSyncFailed;
        } else {
            newMessagesLastSyncFailed = messagesLastSyncFailed;
        }
        // Bit 31 is the sign bit, so it is tested against Integer.MIN_VALUE. A mask0 of -1 keeps
        // all 32 fields it covers.
        if ((mask0 & Integer.MIN_VALUE) != 0) {
            newSubscriptionOpenRequest = state.subscriptionOpenRequest;
        } else {
            newSubscriptionOpenRequest = subscriptionOpenRequest;
        }
        // mask1 starts again at bit 0 for the fields after subscriptionOpenRequest, because the 46
        // fields do not fit in one int.
        if ((mask1 & 1) != 0) {
            newPaymentStatus = state.paymentStatus;
        } else {
            newPaymentStatus = paymentStatus;
        }
        if ((mask1 & 2) != 0) {
            newPaymentMessage = state.paymentMessage;
        } else {
            newPaymentMessage = paymentMessage;
        }
        if ((mask1 & 4) != 0) {
            newPaymentCheckoutUrl = state.paymentCheckoutUrl;
        } else {
            newPaymentCheckoutUrl = paymentCheckoutUrl;
        }
        if ((mask1 & 8) != 0) {
            newAccessKeyClaim = state.accessKeyClaim;
        } else {
            newAccessKeyClaim = accessKeyClaim;
        }
        if ((mask1 & 16) != 0) {
            newEmailAttach = state.emailAttach;
        } else {
            newEmailAttach = emailAttach;
        }
        if ((mask1 & 32) != 0) {
            newDiagnosticsUpload = state.diagnosticsUpload;
        } else {
            newDiagnosticsUpload = diagnosticsUpload;
        }
        if ((mask1 & 64) != 0) {
            newLatestDiagnostic = state.latestDiagnostic;
        } else {
            newLatestDiagnostic = latestDiagnostic;
        }
        if ((mask1 & 128) != 0) {
            newFirstRunBootstrap = state.firstRunBootstrap;
        } else {
            newFirstRunBootstrap = firstRunBootstrap;
        }
        if ((mask1 & 256) != 0) {
            newAutoConnectEnabled = state.autoConnectEnabled;
        } else {
            newAutoConnectEnabled = autoConnectEnabled;
        }
        if ((mask1 & 512) != 0) {
            newPushNotificationsEnabled = state.pushNotificationsEnabled;
        } else {
            newPushNotificationsEnabled = pushNotificationsEnabled;
        }
        if ((mask1 & 1024) != 0) {
            newPushNotificationPermissionGranted = state.pushNotificationPermissionGranted;
        } else {
            newPushNotificationPermissionGranted = pushNotificationPermissionGranted;
        }
        if ((mask1 & 2048) != 0) {
            newQuietModeEnabled = state.quietModeEnabled;
        } else {
            newQuietModeEnabled = quietModeEnabled;
        }
        // 1 << 12 is 4096. It continues the same doubling sequence as the other tests.
        if ((mask1 & (1 << 12)) != 0) {
            newBiometricEnabled = state.biometricEnabled;
        } else {
            newBiometricEnabled = biometricEnabled;
        }
        // Bit 13 (value 8192) is the last one read. Higher bits of mask1 have no effect, so 16383
        // already keeps every field that mask1 covers.
        if ((mask1 & 8192) != 0) {
            newGeoRoutingAssets = state.geoRoutingAssets;
        } else {
            newGeoRoutingAssets = geoRoutingAssets;
        }
        // The arguments are passed in the constructor's declaration order. A swap between two
        // fields of the same type, such as two Strings, would compile and silently move the
        // values.
        return new KontaktUiState(newSubscriptionInput, newSubscriptionStatus, newSubscriptionMessage, newAppLanguage, newAppThemeMode, newUserName, newUserEmail, newPlanLabel, newExpiresLabel, newSupportId, newSubscription, newPricing, newPricingIsLastKnown, newLocations, newServers, newSelectedServerId, newActiveServerId, newActiveServerFlag, newNetworkStatus, newConnectionStatus, newConnectionMessage, newAppsPanelExpanded, newDiagnosticsPanelExpanded, newRouteSiteGroups, newDirectAppPackages, newDefaultDirectAppPackages, newDisabledDefaultDirectAppPackages, newMessages, newMessageOpenRequest, newMessagesLoading, newMessagesLastSyncFailed, newSubscriptionOpenRequest, newPaymentStatus, newPaymentMessage, newPaymentCheckoutUrl, newAccessKeyClaim, newEmailAttach, newDiagnosticsUpload, newLatestDiagnostic, newFirstRunBootstrap, newAutoConnectEnabled, newPushNotificationsEnabled, newPushNotificationPermissionGranted, newQuietModeEnabled, newBiometricEnabled, newGeoRoutingAssets);
    }

    @Override
    public final String toString() {
        // Writes field=value pairs in declaration order. Each appendPairs call takes the value for
        // the label just written, then the next label, that field's value and the label after it,
        // so the chain must stay in step with the field list.
        StringBuilder builder = new StringBuilder("KontaktUiState(subscriptionInput=");
        builder.append(this.subscriptionInput);
        builder.append(", subscriptionStatus=");
        builder.append(this.subscriptionStatus);
        builder.append(", subscriptionMessage=");
        builder.append(this.subscriptionMessage);
        builder.append(", appLanguage=");
        builder.append(this.appLanguage);
        builder.append(", appThemeMode=");
        builder.append(this.appThemeMode);
        builder.append(", userName=");
        builder.append(this.userName);
        builder.append(", userEmail=");
        StringTemplates.appendPairs(builder, this.userEmail, ", planLabel=", this.planLabel, ", expiresLabel=");
        StringTemplates.appendPairs(builder, this.expiresLabel, ", supportId=", this.supportId, ", subscription=");
        builder.append(this.subscription);
        builder.append(", pricing=");
        builder.append(this.pricing);
        builder.append(", pricingIsLastKnown=");
        builder.append(this.pricingIsLastKnown);
        builder.append(", locations=");
        builder.append(this.locations);
        builder.append(", servers=");
        builder.append(this.servers);
        builder.append(", selectedServerId=");
        builder.append(this.selectedServerId);
        builder.append(", activeServerId=");
        StringTemplates.appendPairs(builder, this.activeServerId, ", activeServerFlag=", this.activeServerFlag, ", networkStatus=");
        // append returns the same builder, so this chain continues right after the networkStatus=
        // label with its value and ends with the closing parenthesis.
        return builder.append(this.networkStatus).append(", connectionStatus=").append(this.connectionStatus)
                .append(", connectionMessage=").append(this.connectionMessage)
                .append(", appsPanelExpanded=").append(this.appsPanelExpanded)
                .append(", diagnosticsPanelExpanded=").append(this.diagnosticsPanelExpanded)
                .append(", routeSiteGroups=").append(this.routeSiteGroups)
                .append(", directAppPackages=").append(this.directAppPackages)
                .append(", defaultDirectAppPackages=").append(this.defaultDirectAppPackages)
                .append(", disabledDefaultDirectAppPackages=").append(this.disabledDefaultDirectAppPackages)
                .append(", messages=").append(this.messages)
                .append(", messageOpenRequest=").append(this.messageOpenRequest)
                .append(", messagesLoading=").append(this.messagesLoading)
                .append(", messagesLastSyncFailed=").append(this.messagesLastSyncFailed)
                .append(", subscriptionOpenRequest=").append(this.subscriptionOpenRequest)
                .append(", paymentStatus=").append(this.paymentStatus)
                .append(", paymentMessage=").append(this.paymentMessage)
                .append(", paymentCheckoutUrl=").append(this.paymentCheckoutUrl)
                .append(", accessKeyClaim=").append(this.accessKeyClaim)
                .append(", emailAttach=").append(this.emailAttach)
                .append(", diagnosticsUpload=").append(this.diagnosticsUpload)
                .append(", latestDiagnostic=").append(this.latestDiagnostic)
                .append(", firstRunBootstrap=").append(this.firstRunBootstrap)
                .append(", autoConnectEnabled=").append(this.autoConnectEnabled)
                .append(", pushNotificationsEnabled=").append(this.pushNotificationsEnabled)
                .append(", pushNotificationPermissionGranted=").append(this.pushNotificationPermissionGranted)
                .append(", quietModeEnabled=").append(this.quietModeEnabled)
                .append(", biometricEnabled=").append(this.biometricEnabled)
                .append(", geoRoutingAssets=").append(this.geoRoutingAssets)
                .append(")").toString();
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain: each step adds the next field's hash and multiplies
        // the running value by 31. Reordering fields changes every result, and equal states must
        // give equal values, so this order has to match equals.
        int result = this.subscriptionInput.hashCode() * 31;
        result = StringTemplates.mixHash((this.subscriptionStatus.hashCode() + result) * 31, 31, this.subscriptionMessage);
        result = (this.appLanguage.hashCode() + result) * 31;
        result = StringTemplates.mixHash((this.appThemeMode.hashCode() + result) * 31, 31, this.userName);
        String userEmail = this.userEmail;
        // In the default state userEmail is null and adds 0 here, before planLabel, expiresLabel
        // and supportId are mixed in through StringTemplates.mixHash.
        result = StringTemplates.mixHash(StringTemplates.mixHash(StringTemplates.mixHash((result + (userEmail == null ? 0 : userEmail.hashCode())) * 31, 31, this.planLabel), 31, this.expiresLabel), 31, this.supportId);
        SubscriptionProfile subscription = this.subscription;
        result = (result + (subscription == null ? 0 : subscription.hashCode())) * 31;
        result = (this.pricing.hashCode() + result) * 31;
        // pricingIsLastKnown adds 1231 when true and 1237 when false, as Boolean.hashCode does.
        // Every other boolean below uses the same pair.
        result = (result + (this.pricingIsLastKnown ? 1231 : 1237)) * 31;
        // All seven list fields go through ListHashing.mixListHash with the running value and 31.
        // Its result is used directly, with no extra multiply here.
        result = ListHashing.mixListHash(this.locations, result, 31);
        result = ListHashing.mixListHash(this.servers, result, 31);
        String selectedServerId = this.selectedServerId;
        result = (result + (selectedServerId == null ? 0 : selectedServerId.hashCode())) * 31;
        String activeServerId = this.activeServerId;
        result = (result + (activeServerId == null ? 0 : activeServerId.hashCode())) * 31;
        String activeServerFlag = this.activeServerFlag;
        result = (result + (activeServerFlag == null ? 0 : activeServerFlag.hashCode())) * 31;
        result = (this.networkStatus.hashCode() + result) * 31;
        result = ((StringTemplates.mixHash((this.connectionStatus.hashCode() + result) * 31, 31, this.connectionMessage) + (this.appsPanelExpanded ? 1231 : 1237)) * 31 + (this.diagnosticsPanelExpanded ? 1231 : 1237)) * 31;
        result = ListHashing.mixListHash(this.routeSiteGroups, result, 31);
        result = ListHashing.mixListHash(this.directAppPackages, result, 31);
        result = ListHashing.mixListHash(this.defaultDirectAppPackages, result, 31);
        result = ListHashing.mixListHash(this.disabledDefaultDirectAppPackages, result, 31);
        result = ListHashing.mixListHash(this.messages, result, 31);
        result = (((this.messageOpenRequest.hashCode() + result) * 31 + (this.messagesLoading ? 1231 : 1237)) * 31 + (this.messagesLastSyncFailed ? 1231 : 1237)) * 31;
        long subscriptionOpenRequest = this.subscriptionOpenRequest;
        // subscriptionOpenRequest is folded to an int as Long.hashCode does, by XORing the high 32
        // bits into the low ones. For example, 0 gives 0 and 1L<<32 gives 1. paymentStatus is
        // added after one more multiply.
        result = (this.paymentStatus.hashCode() + (result + (int) (subscriptionOpenRequest ^ subscriptionOpenRequest >>> 32)) * 31) * 31;
        String paymentMessage = this.paymentMessage;
        result = (result + (paymentMessage == null ? 0 : paymentMessage.hashCode())) * 31;
        String paymentCheckoutUrl = this.paymentCheckoutUrl;
        result = (result + (paymentCheckoutUrl == null ? 0 : paymentCheckoutUrl.hashCode())) * 31;
        result = (this.accessKeyClaim.hashCode() + result) * 31;
        result = (this.emailAttach.hashCode() + result) * 31;
        result = (this.diagnosticsUpload.hashCode() + result) * 31;
        String latestDiagnostic = this.latestDiagnostic;
        result = (result + (latestDiagnostic != null ? latestDiagnostic.hashCode() : 0)) * 31;
        result = ((((((this.firstRunBootstrap.hashCode() + result) * 31 + (this.autoConnectEnabled ? 1231 : 1237)) * 31 + (this.pushNotificationsEnabled ? 1231 : 1237)) * 31 + (this.pushNotificationPermissionGranted ? 1231 : 1237))
                * 31 + (this.quietModeEnabled ? 1231 : 1237)) * 31 + (this.biometricEnabled ? 1231 : 1237)) * 31;
        // The last field, geoRoutingAssets, is added without a final multiply, which ends the
        // chain.
        return this.geoRoutingAssets.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KontaktUiState)) {
            return false;
        }
        KontaktUiState kontaktUiState = (KontaktUiState) other;
        // Fields are compared in declaration order, and the method returns false at the first
        // difference. Enum fields and booleans are compared with != because each enum constant
        // exists once.
        if (!z9.j_2.a(this.subscriptionInput, kontaktUiState.subscriptionInput) || this.subscriptionStatus != kontaktUiState.subscriptionStatus || !z9.j_2.a(this.subscriptionMessage, kontaktUiState.subscriptionMessage) || this.appLanguage != kontaktUiState.appLanguage || this.appThemeMode != kontaktUiState.appThemeMode || !z9.j_2.a(this.userName, kontaktUiState.userName) || !z9.j_2.a(this.userEmail, kontaktUiState.userEmail) || !z9.j_2.a(this.planLabel, kontaktUiState.planLabel) || !z9.j_2.a(this.expiresLabel, kontaktUiState.expiresLabel) || !z9.j_2.a(this.supportId, kontaktUiState.supportId) || !z9.j_2.a(this.subscription, kontaktUiState.subscription) || !z9.j_2.a(this.pricing, kontaktUiState.pricing) || this.pricingIsLastKnown != kontaktUiState.pricingIsLastKnown) {
            return false;
        }
        List locations = this.locations;
        List otherLocations = kontaktUiState.locations;
        // Each list is first checked by reference, so when both states share one list instance, as
        // copy does when a list bit is set, the z9.j_2.a call is skipped.
        if (locations != otherLocations && !z9.j_2.a(locations, otherLocations)) {
            return false;
        }
        List servers = this.servers;
        List otherServers = kontaktUiState.servers;
        if (servers != otherServers && !z9.j_2.a(servers, otherServers)) {
            return false;
        }
        if (!z9.j_2.a(this.selectedServerId, kontaktUiState.selectedServerId) || !z9.j_2.a(this.activeServerId, kontaktUiState.activeServerId) || !z9.j_2.a(this.activeServerFlag, kontaktUiState.activeServerFlag) || this.networkStatus != kontaktUiState.networkStatus || this.connectionStatus != kontaktUiState.connectionStatus || !z9.j_2.a(this.connectionMessage, kontaktUiState.connectionMessage) || this.appsPanelExpanded != kontaktUiState.appsPanelExpanded || this.diagnosticsPanelExpanded != kontaktUiState.diagnosticsPanelExpanded) {
            return false;
        }
        List routeSiteGroups = this.routeSiteGroups;
        List otherRouteSiteGroups = kontaktUiState.routeSiteGroups;
        if (routeSiteGroups != otherRouteSiteGroups && !z9.j_2.a(routeSiteGroups, otherRouteSiteGroups)) {
            return false;
        }
        List directAppPackages = this.directAppPackages;
        List otherDirectAppPackages = kontaktUiState.directAppPackages;
        if (directAppPackages != otherDirectAppPackages && !z9.j_2.a(directAppPackages, otherDirectAppPackages)) {
            return false;
        }
        List defaultDirectAppPackages = this.defaultDirectAppPackages;
        List otherDefaultDirectAppPackages = kontaktUiState.defaultDirectAppPackages;
        if (defaultDirectAppPackages != otherDefaultDirectAppPackages && !z9.j_2.a(defaultDirectAppPackages, otherDefaultDirectAppPackages)) {
            return false;
        }
        List disabledDefaultDirectAppPackages = this.disabledDefaultDirectAppPackages;
        List otherDisabledDefaultDirectAppPackages = kontaktUiState.disabledDefaultDirectAppPackages;
        if (disabledDefaultDirectAppPackages != otherDisabledDefaultDirectAppPackages && !z9.j_2.a(disabledDefaultDirectAppPackages, otherDisabledDefaultDirectAppPackages)) {
            return false;
        }
        List messages = this.messages;
        List otherMessages = kontaktUiState.messages;
        if (messages != otherMessages && !z9.j_2.a(messages, otherMessages)) {
            return false;
        }
        // subscriptionOpenRequest is compared as a primitive long. The remaining object fields,
        // including the nested states and geoRoutingAssets, each go through z9.j_2.a, and the
        // result is true only if every check passes.
        return z9.j_2.a(this.messageOpenRequest, kontaktUiState.messageOpenRequest) && this.messagesLoading == kontaktUiState.messagesLoading && this.messagesLastSyncFailed == kontaktUiState.messagesLastSyncFailed && this.subscriptionOpenRequest == kontaktUiState.subscriptionOpenRequest && this.paymentStatus == kontaktUiState.paymentStatus && z9.j_2.a(this.paymentMessage, kontaktUiState.paymentMessage) && z9.j_2.a(this.paymentCheckoutUrl, kontaktUiState.paymentCheckoutUrl) && z9.j_2.a(this.accessKeyClaim, kontaktUiState.accessKeyClaim) && z9.j_2.a(this.emailAttach, kontaktUiState.emailAttach) && z9.j_2.a(this.diagnosticsUpload, kontaktUiState.diagnosticsUpload) && z9.j_2.a(this.latestDiagnostic, kontaktUiState.latestDiagnostic) && z9.j_2.a(this.firstRunBootstrap, kontaktUiState.firstRunBootstrap) && this.autoConnectEnabled == kontaktUiState.autoConnectEnabled && this.pushNotificationsEnabled == kontaktUiState.pushNotificationsEnabled && this.pushNotificationPermissionGranted == kontaktUiState.pushNotificationPermissionGranted && this.quietModeEnabled == kontaktUiState.quietModeEnabled && this.biometricEnabled == kontaktUiState.biometricEnabled && z9.j_2.a(this.geoRoutingAssets, kontaktUiState.geoRoutingAssets);
    }

    /**
     * Scans servers from the start and returns the first element whose id equals activeServerId.
     * It returns null when the list is empty or nothing matches, and with duplicate ids the
     * earliest element wins. Every element is cast to ServerItem, so servers must hold only
     * ServerItem objects, and each id must be non-null because equals is called on it.
     */
    public final ServerItem findActiveServer() {
        Object next;
        Iterator it = this.servers.iterator();
        while (true) {
            if (!it.hasNext()) {
                // Setting next to null here makes a miss return null rather than the last element
                // seen.
                next = null;
                break;
            }
            next = it.next();
            if (((ServerItem) next).id.equals(this.activeServerId)) {
                break;
            }
        }
        return (ServerItem) next;
    }

    /**
     * Runs the same scan as findActiveServer but is keyed by selectedServerId. The two ids are
     * separate fields, so the two methods may return different servers, or one may return null
     * while the other does not.
     */
    public final ServerItem findSelectedServer() {
        Object next;
        Iterator it = this.servers.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((ServerItem) next).id.equals(this.selectedServerId)) {
                break;
            }
        }
        return (ServerItem) next;
    }

    /**
     * Returns true only when the key status is Active, the network is Available and the connection
     * is not Connecting, Connected or UpdatingRoute. For example, Active, Available and
     * Disconnected give true, while the default state gives false because its status is Empty. Any
     * ConnectionState not named here counts as connectable.
     */
    public final boolean isConnectable() {
        return this.subscriptionStatus == AccessKeyStatus.Active && this.networkStatus == ConnectivityState.Available && this.connectionStatus != ConnectionState.Connecting && this.connectionStatus != ConnectionState.Connected && this.connectionStatus != ConnectionState.UpdatingRoute;
    }
}
