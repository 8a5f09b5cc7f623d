/*
 * Runs the main screen of the VPN client and turns user actions, deep links, push-message intents
 * and lifecycle callbacks into view-model state updates or commands for KontaktVpnService. The
 * constructor wires a lazily created VpnViewModel, three result launchers and a runtime-state
 * broadcast receiver. onCreate sets up logging, edge-to-edge styling from the saved theme,
 * persisted runtime errors and the compose content, then handles the launch intent; onNewIntent
 * repeats that intent handling. Start and restart work runs in coroutines whose Job handles live
 * in runningJob and secondaryJob. Each uiState change is a compare-and-set loop that copies the
 * latest state, so a concurrent update is never overwritten with stale fields.
 */
package app.kontakt.client;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.s0_2;
import androidx.lifecycle.x0_2;

import analytics.AnalyticsTracker;

import app.kontakt.vpn.IdleEvent;
import app.kontakt.vpn.FailedState;
import app.kontakt.vpn.FailoverSwitching;
import app.kontakt.vpn.KontaktVpnService;
import app.kontakt.vpn.Reloading;
import app.kontakt.vpn.Running;
import app.kontakt.vpn.StartingEvent;
import app.kontakt.vpn.StoppedEvent;
import app.kontakt.vpn.StoppingEvent;
import app.kontakt.vpn.VpnDiagnostics;
import app.kontakt.vpn.VpnEvent;
import app.kontakt.vpn.VpnRuntimeErrorEvent;
import app.kontakt.vpn.VpnRuntimeErrorSnapshot;
import app.kontakt.vpn.VpnStateHolder;

import androidx.lifecycle.ViewModelLazy;
import app.kontakt.backend.CoreConfig;
import app.kontakt.backend.CoreMapper;

import app.bootstrap.BootstrapPayload;

import routing.ServerCatalog;
import routing.ServerNode;

import collections.CollectionUtils;
import collections.MapUtils;

import com.google.firebase.messaging.FirebaseMessaging;

import app.kontakt.support3.CommonUtils;

import app.kontakt.support2.ApiCompat;

import composables.CardColors;

import contract.ResultContract;

import core.Failure;
import core.ResultUtils;
import core.ValuePair;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.Job;
import a.CompatHelpers;

import app.kontakt.diagnostics.FlowLogSink;
import app.kontakt.diagnostics.FlowLogSinkHolder;

import dispatch.BaseActivity;
import app.dispatch.DispatchTask;
import dispatch.EdgeToEdgeController;
import dispatch.EdgeToEdgeHandler;
import dispatch.EdgeToEdgeImpl;
import dispatch.EdgeToEdgeImpl26;
import dispatch.EdgeToEdgeImpl28;
import dispatch.EdgeToEdgeImpl29;
import dispatch.EdgeToEdgeImpl30;
import dispatch.EdgeToEdgeImpl35;
import dispatch.EdgeToEdgeImplBase;
import dispatch.EdgeToEdgeView;
import dispatch.SystemBarStyle;
import dispatch.TokenListener;

import firebaseapp.FirebaseContextProvider;

import flows.MutableStateFlow;

import handlers.ContentComposer;
import app.kontakt.handlers.VpnStartCoroutine;
import app.kontakt.handlers.MainActivityProvider;
import app.kontakt.handlers.PreparedVpnPolicy;
import app.kontakt.handlers.SettingsUpdateHandler;
import app.kontakt.handlers.VpnPolicyRestart;
import app.kontakt.handlers.VpnResultCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import storage.RuntimeErrorSnapshotsKt;

import layout.LayoutDefaults;

import app.messaging.ProjectMessagePushPayload;
import app.messaging.PushPayloadParser;

import receiver.RuntimeStateReceiver;

import runtime.Equality;
import runtime.Reflection;

import servers.ServerCatalogBuilder;

import app.kontakt.state.SuspendTask;

import strings.StringTemplates;

import support.Executor;

import tasks.Task;
import tasks.TaskExecutors;
import tasks.TaskSource;

import text.StringUtils;

import app.vpn.ui.StartupState;
import app.vpn.ui.ConnectionState;
import app.vpn.ui.KontaktUiState;
import app.vpn.ui.SessionErrorsCleaner;
import app.vpn.ui.ServerItem;
import app.vpn.ui.ThemeMode;
import ui.ThemeModeParser;
import app.vpn.ui.UiMessageOpenRequest;
import app.vpn.ui.PurchaseSyncCoroutine;
import app.vpn.ui.VpnViewModel;

import view.ComposeHostView;

import viewtree.ViewTreeHelpers;

import window.WindowHelper;

/**
 * Lifecycle callbacks share the mutable fields below, and coroutine classes receive this activity
 * to call back into its public methods.
 */
public final class MainActivity extends BaseActivity {
    public static final int STABLE;
    /**
     * Config most recently sent to the service by dispatchReload; the activity only writes it.
     */
    public CoreConfig pendingConfig;
    /**
     * Guards the onStart/onStop pairing so the receiver is registered and unregistered at most
     * once per start-stop cycle; unregistering a receiver that is not registered throws on
     * Android.
     */
    public boolean receiverRegistered;
    /**
     * Restart coroutine from scheduleSwitch or scheduleFailover; each new restart cancels the one
     * held here, so at most one of these restarts runs at a time.
     */
    public Job runningJob;
    /**
     * Start coroutine launched by startAutoConnect or requestVpnPermissionAndStart; a new launch
     * replaces the reference without cancelling the earlier job.
     */
    public Job secondaryJob;
    /**
     * Once set by maybeAutoConnect it stays true for this activity instance, so auto-connect fires
     * at most once even though onResume calls maybeAutoConnect every time.
     */
    public boolean autoConnectHandled;
    public boolean secondaryFlag;
    /**
     * Resolved on the first getViewModel call; every view-model access in this class goes through
     * that getter.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Profile title for the running tunnel; starts as the default auto profile title and is
     * replaced by dispatchReload.
     */
    public String title;
    /**
     * Registered only between onStart and onStop for the runtime state and runtime error actions.
     */
    public final RuntimeStateReceiver receiver;
    /**
     * Each launcher is registered once at construction and paired with a VpnResultCallback whose
     * index (0, 1 or 2) selects how that result is handled.
     */
    public final a1_2 vpnLauncher;
    public final a1_2 overlayLauncher;
    /**
     * Used by requestNotificationPermission; the callback registered for it is VpnResultCallback
     * index 2.
     */
    public final a1_2 notificationLauncher;

    static {
        STABLE = 0;
    }

    /**
     * Builds the three MainActivityProvider instances (indexes 0, 1 and 2) that ViewModelLazy
     * needs, with index 0 passed as the store provider, then registers the result launchers.
     */
    public MainActivity() {
        MainActivityProvider storeProvider = new MainActivityProvider(this, 0);
        viewModelLazy = new ViewModelLazy(Reflection.classOf(VpnViewModel.class), new MainActivityProvider(this, 1),
                storeProvider, new MainActivityProvider(this, 2));
        title = "Kontakt Auto";
        receiver = new RuntimeStateReceiver(1, this);
        ResultContract vpnContract = new ResultContract(1);
        // The VPN and overlay launchers both use a ResultContract built with 1; the notification
        // launcher uses 0.
        vpnLauncher = registerForResult(new VpnResultCallback(this, 0), vpnContract);
        ResultContract overlayContract = new ResultContract(1);
        overlayLauncher = registerForResult(new VpnResultCallback(this, 1), overlayContract);
        ResultContract permissionContract = new ResultContract(0);
        notificationLauncher = registerForResult(new VpnResultCallback(this, 2), permissionContract);
    }

    /**
     * Picks the system bar style from the dark flag, chooses an edge-to-edge implementation for
     * the API level, makes sure the decor view carries exactly one marker view, and applies the
     * style right away before adjusting the cutout mode. The implementation is cached in the
     * static EdgeToEdgeController.impl, so later calls, from any activity, reuse the first choice.
     */
    public final void enableEdgeToEdge(boolean dark) {
        SystemBarStyle style = dark ? new SystemBarStyle(2, new CoreMapper(7)) : new SystemBarStyle(1, new CoreMapper(6));
        View decorView = getWindow().getDecorView();
        EdgeToEdgeImpl impl = EdgeToEdgeController.impl;
        if (impl == null) {
            // Pick the implementation matching the running API level once and cache it
            int sdk = Build.VERSION.SDK_INT;
            // Checks run from the newest level down, so the first match wins: on API 31 the checks
            // for 35 fails and 30 matches, giving EdgeToEdgeImpl30.
            if (sdk >= 35) {
                impl = new EdgeToEdgeImpl35();
            } else if (sdk >= 30) {
                impl = new EdgeToEdgeImpl30();
            } else if (sdk >= 29) {
                impl = new EdgeToEdgeImpl29();
            } else if (sdk >= 28) {
                impl = new EdgeToEdgeImpl28();
            } else if (sdk >= 26) {
                impl = new EdgeToEdgeImpl26();
            } else {
                impl = new EdgeToEdgeImplBase();
            }
            EdgeToEdgeController.impl = impl;
        }
        // The same style object is passed for both bar positions.
        EdgeToEdgeHandler handler = new EdgeToEdgeHandler(impl, style, style, this, decorView, 0);
        ViewGroup group = (ViewGroup) decorView;
        int i = 0;
        // Attach a hidden marker view unless one tagged with an implementation is already present
        while (true) {
            // Reaching the end of the children means no marker exists yet, so a hidden one is
            // added holding the handler; on a second call the tagged view is found and nothing is
            // added.
            if (i >= group.getChildCount()) {
                Context context = group.getContext();
                View view = new EdgeToEdgeView(handler, context);
                view.setTag(impl);
                // 8 is View.GONE, and setWillNotDraw(true) skips drawing, so the marker takes no
                // space and renders nothing.
                view.setVisibility(8);
                view.setWillNotDraw(true);
                group.addView(view);
                break;
            }
            int next = i + 1;
            View childAt = group.getChildAt(i);
            if (childAt == null) {
                throw new IndexOutOfBoundsException();
            }
            // Any child whose tag is an EdgeToEdgeImpl counts as the marker, whichever
            // implementation tagged it.
            if (childAt.getTag() instanceof EdgeToEdgeImpl) {
                break;
            }
            i = next;
        }
        // The handler runs immediately on every call, so calling this again with a different flag
        // restyles the bars even when the marker already existed.
        handler.run();
        Window window = getWindow();
        impl.adjustCutoutMode(window);
    }

    /**
     * Records the config and title, logs the dispatch with the config id and reason, then sends a
     * reload intent carrying the config id, profile name, generated JSON and the included and
     * excluded package lists to KontaktVpnService.
     */
    public final void dispatchReload(PreparedVpnPolicy policy, String reason) {
        CoreConfig config = policy.coreConfig;
        pendingConfig = config;
        title = policy.profileName;
        // Prefers the diagnostics logger and falls back to the holder's current sink; the same
        // lookup repeats wherever this class logs.
        FlowLogSink logger = VpnDiagnostics.diagnosticLogger;
        if (logger == null) {
            logger = FlowLogSinkHolder.current;
        }
        String configId = config.id;
        AnalyticsTracker.logInfo(logger, "routing", "vpn_policy_reload_dispatched",
                "VPN policy reload dispatched from UI process",
                MapUtils.mapOf(new ValuePair("configId", configId), new ValuePair("reason", reason)), null, 16);
        String id = config.id;
        String profileName = policy.profileName;
        String configJson = config.generatedJson;
        List includedPackages = config.tunIncludedPackages;
        List excludedPackages = config.tunExcludedPackages;
        // The package lists are copied into new ArrayLists because putStringArrayListExtra only
        // accepts ArrayList<String>; the copy happens even when the source already is one.
        Intent intent = new Intent(this, KontaktVpnService.class).setAction("app.kontakt.vpn.action.RELOAD")
                .putExtra("app.kontakt.vpn.extra.CONFIG_ID", id)
                .putExtra("app.kontakt.vpn.extra.PROFILE_NAME", profileName)
                .putExtra("app.kontakt.vpn.extra.CONFIG_JSON", configJson)
                .putStringArrayListExtra("app.kontakt.vpn.extra.TUN_INCLUDED_PACKAGES",
                        new ArrayList<String>(includedPackages))
                .putStringArrayListExtra("app.kontakt.vpn.extra.TUN_EXCLUDED_PACKAGES",
                        new ArrayList<String>(excludedPackages));
        CompatHelpers.startServiceCompat(this, intent);
    }

    public final VpnViewModel getViewModel() {
        return (VpnViewModel) viewModelLazy.getValue();
    }

    /**
     * Acts only on data URIs with the kontaktvpn scheme and a host; any other scheme, a missing
     * host or an unknown host returns without effect.
     */
    public final void handleDeepLink(Intent intent) {
        if (intent == null) {
            return;
        }
        Uri data = intent.getData();
        if (data == null || !Equality.areEqual(data.getScheme(), "kontaktvpn")) {
            return;
        }
        String host = data.getHost();
        if (host == null) {
            return;
        }
        String fallback = "unknown";
        switch (host) {
            case "payment-return": {
                FlowLogSink logger = VpnDiagnostics.diagnosticLogger;
                if (logger == null) {
                    logger = FlowLogSinkHolder.current;
                }
                String paymentId = data.getQueryParameter("payment_id");
                // A missing payment_id is logged as "unknown" rather than as null.
                Map map = Collections.singletonMap("paymentId", paymentId != null ? paymentId : fallback);
                AnalyticsTracker.logInfo(logger, "api", "payment_deep_link_return", "Payment return deep link opened",
                        map, null, 16);
                // A successful payment return only asks for a refresh; payment state itself is
                // left to the view model.
                getViewModel().requestRefresh(true);
                return;
            }
            case "payment-failed": {
                FlowLogSink logger = VpnDiagnostics.diagnosticLogger;
                if (logger == null) {
                    logger = FlowLogSinkHolder.current;
                }
                String paymentId = data.getQueryParameter("payment_id");
                Map map = Collections.singletonMap("paymentId", paymentId != null ? paymentId : fallback);
                AnalyticsTracker.logWarning(logger, "api", "payment_deep_link_failed", "Payment failed deep link opened",
                        map, null, null, 48);
                VpnViewModel viewModel = getViewModel();
                // Clears the pending payment and cancels its polling job before touching the UI,
                // so a late poll result cannot report the failed payment as still pending.
                viewModel.paymentPending = false;
                viewModel.pendingPaymentId = null;
                Job pollJob = viewModel.paymentPollJob;
                if (pollJob != null) {
                    pollJob.cancel(null);
                }
                // The retry loop bumps subscriptionOpenRequest by one (4 becomes 5), sets the
                // startup state to Failed and stores a user-facing message; a fresh copy is built
                // from the latest state on each attempt.
                MutableStateFlow uiState = viewModel.uiState;
                Object expected;
                KontaktUiState current;
                // Retry until the compare-and-set update is applied
                do {
                    Object value;
                    expected = value = uiState.getValue();
                    current = (KontaktUiState) value;
                } while (!uiState.compareAndSet(expected,
                        KontaktUiState.copy(current, null, null, null, null, null, null, null, null, null, null, null,
                                null, false, null, null, null, null, null, null, null, null, false, false, null, null,
                                null, null, null, null, false, false, current.subscriptionOpenRequest + 1L,
                                StartupState.Failed,
                                "\u041e\u043f\u043b\u0430\u0442\u0430 \u043d\u0435 \u0437\u0430\u0432\u0435\u0440\u0448\u0435\u043d\u0430. \u041c\u043e\u0436\u043d\u043e \u0432\u044b\u0431\u0440\u0430\u0442\u044c \u0442\u0430\u0440\u0438\u0444 \u0438 \u043f\u043e\u043f\u0440\u043e\u0431\u043e\u0432\u0430\u0442\u044c \u0435\u0449\u0451 \u0440\u0430\u0437.",
                                null, null, null, null, null, null, false, false, false, false, false, null,
                                Integer.MAX_VALUE, 16380)));
                return;
            }
            default:
                return;
        }
    }

    /**
     * Builds a push payload either from an explicit open-message action or from the intent extras,
     * and if the parser yields one, records an open request in uiState and starts a
     * PurchaseSyncCoroutine with mode 2 for it.
     */
    public final void handleMessageIntent(Intent intent) {
        ProjectMessagePushPayload payload;
        if (intent != null) {
            String messageId = intent.getStringExtra("app.kontakt.client.extra.MESSAGE_ID");
            // The explicit path needs the open-message action and a non-blank message id; it then
            // feeds the parser a two-entry map of type and message id.
            if (Equality.areEqual(intent.getAction(), "app.kontakt.client.action.OPEN_PROJECT_MESSAGE")
                    && messageId != null && !StringUtils.isBlank(messageId)) {
                payload = PushPayloadParser.parsePayload(MapUtils.mapOf(new ValuePair("type", "project_message"),
                        new ValuePair("message_id", messageId)));
            } else {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    Set<String> keys = extras.keySet();
                    // Capacity comes from the key count via MapUtils.mapCapacity and is raised to
                    // at least 16; LinkedHashMap keeps the extras in their key order.
                    int capacity = MapUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(keys, 10));
                    Map<String, String> map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                    for (String key : keys) {
                        // Extras are read as String first, then as CharSequence; any other kind of
                        // value is stored as a null entry under its key.
                        String value = extras.getString(key);
                        if (value == null) {
                            CharSequence charSequence = extras.getCharSequence(key);
                            if (charSequence != null) {
                                value = charSequence.toString();
                            } else {
                                value = null;
                            }
                        }
                        map.put(key, value);
                    }
                    // A null return from the parser means the intent carried no recognizable
                    // payload, and the method stops below.
                    payload = PushPayloadParser.parsePayload(map);
                } else {
                    payload = null;
                }
            }
        } else {
            payload = null;
        }
        if (payload == null) {
            return;
        }
        VpnViewModel viewModel = getViewModel();
        MutableStateFlow uiState = viewModel.uiState;
        Object expected;
        KontaktUiState current;
        do {
            Object value;
            expected = value = uiState.getValue();
            current = (KontaktUiState) value;
        } while (!uiState.compareAndSet(expected,
                KontaktUiState.copy(current, null, null, null, null, null, null, null, null, null, null, null, null,
                        false, null, null, null, null, null, null, null, null, false, false, null, null, null, null,
                        null, new UiMessageOpenRequest(current.messageOpenRequest.sequence + 1L, payload.messageId),
                        false, false, 0L, null, null, null, null, null, null, null, null, false, false, false, false,
                        false, null, -268435457, 16383)));
        // Runs on the scope that s0_2.i returns for the view model rather than on the activity's
        // own scope.
        CoroutineBuilders.launch(s0_2.i(viewModel), null, null, new PurchaseSyncCoroutine(viewModel, payload, 2), 3);
    }

    public final boolean hasNotificationPermission() {
        // Below API 33 posting notifications needs no runtime grant, so it counts as granted; 0 is
        // PackageManager.PERMISSION_GRANTED.
        return Build.VERSION.SDK_INT < 33 || checkSelfPermission("android.permission.POST_NOTIFICATIONS") == 0;
    }

    /**
     * Auto-connect needs three things together: the auto-connect setting is on, the status is
     * Disconnected and the state reports itself connectable. The status text is refreshed first,
     * and the handled flag is set before starting, so a start that later returns early is not
     * retried on the next resume.
     */
    public final void maybeAutoConnect() {
        if (autoConnectHandled) {
            return;
        }
        VpnViewModel viewModel = getViewModel();
        viewModel.updateStatusText();
        MutableStateFlow uiState = viewModel.uiState;
        if (((KontaktUiState) uiState.getValue()).autoConnectEnabled
                && ((KontaktUiState) uiState.getValue()).connectionStatus == ConnectionState.Disconnected
                && ((KontaktUiState) uiState.getValue()).isConnectable()) {
            autoConnectHandled = true;
            startAutoConnect();
        }
    }

    /**
     * Returns null unless the view model reports a connection. Otherwise it rebuilds the config
     * for the active server from the subscription's catalog, falls back to the view model's own
     * resolution when that server cannot be found, remembers the result and names the profile
     * after the selected server.
     */
    public final PreparedVpnPolicy resolveLaunchConfig() {
        if (!getViewModel().isConnected()) {
            return null;
        }
        VpnViewModel viewModel = getViewModel();
        BootstrapPayload subscription = viewModel.subscription;
        CoreConfig resolved;
        if (subscription == null) {
            // Without a subscription there is nothing to build from, so the user sees an error and
            // the method returns null.
            viewModel.setConnectionError(
                    "\u0421\u043d\u0430\u0447\u0430\u043b\u0430 \u0434\u043e\u0431\u0430\u0432\u044c\u0442\u0435 \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0443");
            resolved = null;
        } else {
            ServerCatalog catalog = ServerCatalogBuilder.build(subscription);
            KontaktUiState state = (KontaktUiState) viewModel.uiState.getValue();
            // The server id is searched in this order: uiState's active server, then the node the
            // running service reports, then lastServerId, then selectedServerId.
            String serverId = state.activeServerId;
            if (serverId == null) {
                // Fall back to the node the running VPN reports, then to remembered selections
                VpnEvent event = VpnStateHolder.getState();
                String nodeId;
                // Starting, Running, FailoverSwitching and Reloading events carry a config id;
                // Stopped, Idle, Failed and Stopping events leave it null, and any other event
                // type calls x0_2.n() and returns null.
                if (event instanceof StartingEvent) {
                    nodeId = ((StartingEvent) event).configId;
                } else if (event instanceof Running) {
                    nodeId = ((Running) event).configId;
                } else if (event instanceof FailoverSwitching) {
                    nodeId = ((FailoverSwitching) event).configId;
                } else if (event instanceof Reloading) {
                    nodeId = ((Reloading) event).configId;
                } else {
                    if (!(event instanceof StoppedEvent) && !Equality.areEqual(event, IdleEvent.INSTANCE)
                            && !(event instanceof FailedState) && !(event instanceof StoppingEvent)) {
                        x0_2.n();
                        return null;
                    }
                    nodeId = null;
                }
                // Only ids with the subscription prefix count: "subscription-de1" becomes "de1",
                // while "de1" or "subscription-" alone are rejected and the search moves on.
                if (nodeId == null || (serverId = StringUtils.removePrefix(nodeId, "subscription-")).equals(nodeId)
                        || StringUtils.isBlank(serverId)) {
                    serverId = null;
                }
                if (serverId == null) {
                    serverId = viewModel.lastServerId;
                    if (serverId == null) {
                        serverId = state.selectedServerId;
                    }
                }
            }
            ServerNode node;
            if (serverId != null) {
                node = catalog.nodeById(serverId);
            } else {
                node = null;
            }
            if (node != null) {
                // The node and its location from the catalog go into buildConfig with both flags
                // true.
                resolved = viewModel.buildConfig(subscription, node, catalog.locationOf(node), true, true);
            } else {
                FlowLogSink logger = VpnDiagnostics.diagnosticLogger;
                if (logger == null) {
                    logger = FlowLogSinkHolder.current;
                }
                // Null ids are logged as empty strings so every key in the warning is present.
                ValuePair activeServer = new ValuePair("activeServerId", serverId == null ? "" : serverId);
                String uiActiveServerId = ((KontaktUiState) viewModel.uiState.getValue()).activeServerId;
                ValuePair uiActiveServer = new ValuePair("uiActiveServerId",
                        uiActiveServerId == null ? "" : uiActiveServerId);
                String previousNodeId = viewModel.lastServerId;
                ValuePair previousNode = new ValuePair("previousNodeId", previousNodeId == null ? "" : previousNodeId);
                String selectedServerId = ((KontaktUiState) viewModel.uiState.getValue()).selectedServerId;
                AnalyticsTracker.logWarning(logger, "routing", "policy_reload_active_server_missing",
                        "Policy reload could not recover active server, falling back to selection",
                        MapUtils.mapOf(activeServer, uiActiveServer, previousNode,
                                new ValuePair("selectedServerId", selectedServerId != null ? selectedServerId : "")),
                        null, null, 48);
                // When no server was found, resolved may still be null here, and then the method
                // returns null below.
                resolved = viewModel.resolveConnection();
            }
        }
        if (resolved == null) {
            return null;
        }
        ServerItem server = ((KontaktUiState) getViewModel().uiState.getValue()).findSelectedServer();
        // Without a selected server the default auto profile title is used.
        String profileName = server != null ? StringTemplates.concat("Kontakt ", server.title) : "Kontakt Auto";
        // The config is remembered only once a policy will actually be returned.
        getViewModel().rememberConfig(resolved);
        return new PreparedVpnPolicy(resolved, profileName);
    }

    /**
     * The policy for a server choice: the chosen server's config under its name; with Auto,
     * the policy reload's. Null when no session runs or no config builds.
     */
    public final PreparedVpnPolicy preparedPolicy() {
        VpnViewModel viewModel = getViewModel();
        ServerItem server = ((KontaktUiState) viewModel.uiState.getValue()).findSelectedServer();
        // A missing selection or a missing connection defers to resolveLaunchConfig, which also
        // returns null when there is no connection.
        if (server == null || !viewModel.isConnected()) {
            return resolveLaunchConfig();
        }
        // When a server is selected and a connection exists, the config comes from
        // resolveConnection rather than from the catalog lookup.
        CoreConfig config = viewModel.resolveConnection();
        if (config == null) {
            return null;
        }
        viewModel.rememberConfig(config);
        return new PreparedVpnPolicy(config, StringTemplates.concat("Kontakt ", server.title));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The logger is created before anything else that logs.
        super.onCreate(savedInstanceState);
        Context applicationContext = getApplicationContext();
        VpnDiagnostics.INSTANCE.getOrCreateLogger(applicationContext, "app");
        // A missing or unparsable stored theme falls back to ThemeMode.Auto.
        String storedMode = getSharedPreferences("kontakt-settings", 0).getString("app-theme-mode", null);
        ThemeMode parsedMode = ThemeModeParser.fromKey(storedMode);
        ThemeMode themeMode = parsedMode == null ? ThemeMode.Auto : parsedMode;
        Configuration configuration = getResources().getConfiguration();
        // uiMode & 0x30 is the night-mode field and 32 is UI_MODE_NIGHT_YES, so Auto can follow
        // the system's dark setting.
        enableEdgeToEdge(themeMode.isDark((configuration.uiMode & 0x30) == 32));
        // configureWindow runs only on API 29 and up.
        if (Build.VERSION.SDK_INT >= 29) {
            WindowHelper.configureWindow(getWindow());
        }
        CommonUtils.scheduleMaintenanceWork(getApplicationContext());
        // Launches VpnStartCoroutine with mode 1 on s0_2.g(this), before the view model is first
        // read below.
        CoroutineBuilders.launch(s0_2.g(this), null, null, new VpnStartCoroutine(this, null, 1), 3);
        VpnViewModel viewModel = getViewModel();
        Context context = viewModel.appContext;
        SharedPreferences sharedPreferences = context.getApplicationContext()
                .getSharedPreferences("kontakt_vpn_runtime_errors", 0);
        // Each snapshot becomes an error event only when its code is non-blank and its timestamp
        // is present.
        ArrayList snapshots = new ArrayList(RuntimeErrorSnapshotsKt.readRuntimeErrorSnapshots(sharedPreferences));
        ArrayList<VpnRuntimeErrorEvent> events = new ArrayList<>();
        int size = snapshots.size();
        int i = 0;
        // Keep only persisted errors that have a message and a timestamp
        while (i < size) {
            Object item = snapshots.get(i);
            i++;
            VpnRuntimeErrorSnapshot snapshot = (VpnRuntimeErrorSnapshot) item;
            String message = snapshot.code;
            VpnRuntimeErrorEvent event;
            if (!StringUtils.isBlank(message)) {
                String details = snapshot.message;
                boolean fatal = snapshot.fatal;
                Long timestamp = snapshot.timestampEpochMillis;
                if (timestamp != null) {
                    long timestampValue = timestamp;
                    String configId = snapshot.vpnState;
                    String nodeId = snapshot.configId;
                    String stage = snapshot.category;
                    // A null or blank category becomes "runtime", so every event carries a
                    // non-empty stage.
                    if (stage != null) {
                        if (StringUtils.isBlank(stage)) {
                            stage = null;
                        }
                        if (stage == null) {
                            stage = "runtime";
                        }
                    } else {
                        stage = "runtime";
                    }
                    // The constructor receives code, message, fatal flag, timestamp, vpnState,
                    // configId and category, in that order.
                    event = new VpnRuntimeErrorEvent(message, details, fatal, timestampValue, configId, nodeId, stage);
                } else {
                    event = null;
                }
            } else {
                event = null;
            }
            if (event != null) {
                events.add(event);
            }
        }
        // SessionErrorsCleaner is launched only when at least one event survived the filter.
        if (!events.isEmpty()) {
            CoroutineBuilders.launch(s0_2.i(viewModel), null, null, new SessionErrorsCleaner(events, viewModel),
                    3);
        }
        // The view model learns the permission state first; the token is fetched only when the
        // permission is granted, and fetchPushToken checks it again itself.
        getViewModel().updateNotificationPermission(hasNotificationPermission());
        if (hasNotificationPermission()) {
            fetchPushToken();
        }
        ContentComposer content = new ContentComposer(this, 1);
        CardColors composable = new CardColors(-588050532, true, content);
        // An existing ComposeHostView as the first child of the content root is reused, so its
        // content is replaced rather than a second host being added.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView existingView;
        if (childAt instanceof ComposeHostView) {
            existingView = (ComposeHostView) childAt;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(composable);
        } else {
            ComposeHostView composeView = new ComposeHostView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(composable);
            View decorView = getWindow().getDecorView();
            // View-tree owners are set on the decor view only where none is set yet, so owners
            // installed elsewhere are kept.
            if (s0_2.e(decorView) == null) {
                decorView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (s0_2.f(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ViewTreeHelpers.findSavedStateOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(composeView, LayoutDefaults.defaultParams);
        }
        // The message intent is handled before the deep link, and both handle the same launch
        // intent.
        handleMessageIntent(getIntent());
        handleDeepLink(getIntent());
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the launch intent.
        setIntent(intent);
        handleMessageIntent(intent);
        handleDeepLink(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume refreshes permission, status text and runtime state before maybeAutoConnect,
        // which acts at most once per instance.
        getViewModel().updateNotificationPermission(hasNotificationPermission());
        getViewModel().updateStatusText();
        getViewModel().restoreRuntimeState();
        maybeAutoConnect();
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (!receiverRegistered) {
            // One receiver covers both runtime-state and runtime-error broadcasts.
            IntentFilter filter = new IntentFilter("app.kontakt.vpn.action.RUNTIME_STATE_CHANGED");
            filter.addAction("app.kontakt.vpn.action.RUNTIME_ERROR");
            int sdk = Build.VERSION.SDK_INT;
            RuntimeStateReceiver stateReceiver = receiver;
            // From API 33 registration goes through ApiCompat.registerReceiver; older levels use
            // the plain registerReceiver call.
            if (sdk >= 33) {
                ApiCompat.registerReceiver(this, stateReceiver, filter);
            } else {
                registerReceiver(stateReceiver, filter);
            }
            receiverRegistered = true;
        }
        // Runtime state is restored on every start, after the receiver is in place.
        getViewModel().restoreRuntimeState();
    }

    @Override
    public final void onStop() {
        // Unregisters before super.onStop, undoing the registration from onStart.
        if (receiverRegistered) {
            unregisterReceiver(receiver);
            receiverRegistered = false;
        }
        super.onStop();
    }

    /**
     * Asks Firebase Messaging for a token only while notifications are allowed. Success and
     * failure are delivered on the main-thread executor; a throwable during setup is wrapped in
     * Failure and handed to a SuspendTask with mode 4.
     */
    public final void fetchPushToken() {
        if (!hasNotificationPermission()) {
            return;
        }
        Object result;
        try {
            FirebaseMessaging instance;
            // getInstance is called while holding the FirebaseMessaging class lock.
            synchronized (FirebaseMessaging.class) {
                instance = FirebaseMessaging.getInstance(FirebaseContextProvider.getDefault());
            }
            TaskSource source = new TaskSource();
            // The DispatchTask with mode 4 completes the TaskSource, whose task gets the listeners
            // below.
            instance.f.execute(new DispatchTask(4, instance, source));
            Task task = source.task;
            result = task;
            SettingsUpdateHandler tokenHandler = new SettingsUpdateHandler(this, 4);
            TokenListener listener = new TokenListener(9, tokenHandler);
            Executor executor = TaskExecutors.MAIN_THREAD;
            // Success goes to a TokenListener wrapping SettingsUpdateHandler mode 4, failure to
            // VpnResultCallback mode 3.
            task.addOnSuccessListener(executor, listener);
            task.addOnFailureListener(executor, new VpnResultCallback(this, 3));
        } catch (Throwable error) {
            result = new Failure(error);
        }
        // On the normal path result holds the Task, so no exception is found and nothing more
        // runs.
        Throwable error = ResultUtils.exceptionOrNull(result);
        if (error != null) {
            CoroutineBuilders.launch(s0_2.g(this), null, null, new SuspendTask(this, error, 4), 3);
        }
    }

    /**
     * From API 33 without the grant, calls notificationLauncher.B with the permission name and
     * lets VpnResultCallback index 2 handle the answer; otherwise updates the flags with true and
     * fetches the token at once.
     */
    public final void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= 33 && !hasNotificationPermission()) {
            notificationLauncher.B("android.permission.POST_NOTIFICATIONS");
            return;
        }
        getViewModel().updateFlags(true);
        fetchPushToken();
    }

    /**
     * Re-checks that the state is connectable after refreshing the status text, marks the state as
     * Connecting with a status message, then launches VpnStartCoroutine with mode 2 and keeps its
     * job in secondaryJob.
     */
    public final void startAutoConnect() {
        VpnViewModel viewModel = getViewModel();
        viewModel.updateStatusText();
        if (!((KontaktUiState) viewModel.uiState.getValue()).isConnectable()) {
            return;
        }
        MutableStateFlow uiState = getViewModel().uiState;
        Object value;
        while (!uiState.compareAndSet(value = uiState.getValue(),
                KontaktUiState.copy((KontaktUiState) value, null, null, null, null, null, null, null, null, null, null,
                        null, null, false, null, null, null, null, null, null, ConnectionState.Connecting,
                        "\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0430\u0435\u043c", false, false, null, null,
                        null, null, null, null, false, false, 0L, null, null, null, null, null, null, null, null,
                        false, false, false, false, false, null, -1572865, 16319))) {
            // Retry until the compare-and-set update is applied
        }
        secondaryJob = CoroutineBuilders.launch(s0_2.g(this), null, null, new VpnStartCoroutine(this, null, 2), 3);
    }

    /**
     * Ignored without a connection; otherwise cancels any pending restart and launches
     * VpnPolicyRestart in mode 0 for the node.
     */
    public final void scheduleSwitch(String nodeId) {
        if (!getViewModel().isConnected()) {
            return;
        }
        Job job = runningJob;
        if (job != null) {
            job.cancel(null);
        }
        runningJob = CoroutineBuilders.launch(s0_2.g(this), null, null, new VpnPolicyRestart(this, nodeId, 0), 3);
    }

    /**
     * Same gate and cancellation as scheduleSwitch but with mode 1; since both share runningJob, a
     * failover cancels a pending switch and vice versa.
     */
    public final void scheduleFailover(String failedNodeId) {
        if (!getViewModel().isConnected()) {
            return;
        }
        Job job = runningJob;
        if (job != null) {
            job.cancel(null);
        }
        runningJob = CoroutineBuilders.launch(s0_2.g(this), null, null,
                new VpnPolicyRestart(this, failedNodeId, 1), 3);
    }

    /**
     * Remembers the config, logs its id, profile and package counts as strings (three included
     * apps logs "3"), then starts the service through CompatHelpers.startVpn.
     */
    public final void startVpnService(CoreConfig config, String profileName) {
        getViewModel().rememberConfig(config);
        FlowLogSink logger = VpnDiagnostics.diagnosticLogger;
        if (logger == null) {
            logger = FlowLogSinkHolder.current;
        }
        String configId = config.id;
        ValuePair configPair = new ValuePair("configId", configId);
        ValuePair profilePair = new ValuePair("profileName", profileName);
        String includedCount = String.valueOf(config.tunIncludedPackages.size());
        ValuePair includedPair = new ValuePair("includedApps", includedCount);
        String excludedCount = String.valueOf(config.tunExcludedPackages.size());
        AnalyticsTracker.logInfo(logger, "vpn_lifecycle", "vpn_service_start_dispatched",
                "VPN service start dispatched from UI process",
                MapUtils.mapOf(configPair, profilePair, includedPair, new ValuePair("excludedApps", excludedCount)),
                null, 16);
        CompatHelpers.startVpn(this, config.id, profileName, config.generatedJson, config.tunIncludedPackages,
                config.tunExcludedPackages);
    }

    /** Set when the user asks to disconnect, before the service is told to stop. */
    public boolean disconnectRequested;
    /** A test notification waits for the notification permission the user was asked for. */
    public boolean pendingVpnStart;

    /** The power button: checks the VPN consent, then starts the service with the resolved config. */
    public final void requestVpnPermissionAndStart() {
        // Launches the same mode-2 coroutine as startAutoConnect, but without the connectable
        // check or the Connecting update.
        secondaryJob = CoroutineBuilders.launch(s0_2.g(this), null, null, new VpnStartCoroutine(this, null, 2), 3);
    }

    /** Per-app routing changed: the tunnel restarts, since a reload cannot change its app policy. */
    public final void onAppRoutingChanged(String reason) {
        // Goes through scheduleFailover, so without a connection nothing happens, and any pending
        // restart is cancelled first.
        scheduleFailover(reason);
    }

    /** Site routing changed: the running tunnel reloads its config. */
    public final void onSiteRoutingChanged(String reason) {
        // Goes through scheduleSwitch, with the same connection gate and cancellation of any
        // pending restart.
        scheduleSwitch(reason);
    }
}
