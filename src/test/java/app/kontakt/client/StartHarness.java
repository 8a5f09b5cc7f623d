package app.kontakt.client;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import app.kontakt.diagnostics.FlowLogSinkHolder;
import app.kontakt.diagnostics.NoopFlowLogSink;
import app.kontakt.vpn.VpnDiagnostics;
import app.vpn.ui.KontaktUiState;
import app.vpn.ui.VpnViewModel;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import node.LayoutNode;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import security.StandInKeyStoreProvider;
import server.AccountEndpoints;
import server.ApiStubServer;
import server.DiagnosticsEndpoints;
import server.RouteRulesEndpoints;
import server.SubscriptionEndpoints;
import view.ComposeHostView;

/**
 * The app's start under Robolectric for the start command and the job tests: the API stand-in
 * comes up, the stand-in key store is installed, MainActivity is created, started and resumed, and
 * its start-up work (the first-run bootstrap) runs against the stand-in server.
 */
public abstract class StartHarness {
    protected final ApiStubServer server = new ApiStubServer();
    protected AccountEndpoints accounts;
    protected ActivityController<MainActivity> controller;

    @Before
    public void startHost() throws Exception {
        StandInKeyStoreProvider.install();
        accounts = AccountEndpoints.install(server);
        DiagnosticsEndpoints.install(server);
        // After the diagnostics endpoints: its logging policy reply carries the published messages.
        SubscriptionEndpoints.install(server, accounts);
        RouteRulesEndpoints.install(server);
        server.start();
        // The flow-log writer lives for the process; each test's app is a new process here.
        VpnDiagnostics.diagnosticLogger = null;
        FlowLogSinkHolder.current = NoopFlowLogSink.INSTANCE;
    }

    @After
    public void stopHost() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    /** Boots the app and lets its start-up work finish; gives the screen's node tree. */
    protected LayoutNode boot() {
        return boot(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    protected LayoutNode boot(Intent intent) {
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        settle();
        return screen();
    }

    /**
     * Runs what the main looper has due, advancing the clock through the app's pauses and giving
     * the work on other threads (HTTP calls to the stand-in server) time to hand back its results.
     */
    protected void settle() {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    protected MainActivity activity() {
        return controller.get();
    }

    protected VpnViewModel viewModel() {
        return activity().getViewModel();
    }

    protected KontaktUiState state() {
        return (KontaktUiState) viewModel().uiState.getValue();
    }

    protected LayoutNode screen() {
        ViewGroup content = activity().findViewById(android.R.id.content);
        ComposeHostView host = (ComposeHostView) content.getChildAt(0);
        host.recompose();
        return host.getRoot();
    }

    /** Clicks the node showing the text (or its clickable ancestor) and lets the app react. */
    protected LayoutNode click(String text) {
        screen().findByText(text).click();
        settle();
        return screen();
    }

    /** Clicks the node drawing the icon (Power, Bell, Info, LifeBuoy ...). */
    protected LayoutNode clickIcon(String icon) {
        List<LayoutNode> found = screen().findAll(node -> node.describe().contains(iconNode(icon)));
        found.get(0).click();
        settle();
        return screen();
    }

    /** What the node drawing the icon shows: UiComponents.ActionIcon paints the icon's lucide drawable. */
    public static String iconNode(String icon) {
        String name = icon.equals("Refresh") ? "refresh_ccw" : icon.equals("Close") ? "x" : icon.replaceAll("([a-z])([A-Z])", "$1_$2").toLowerCase();
        try {
            return "icon[painterResource[" + R.drawable.class.getField("ic_lucide_" + name).getInt(null) + "]";
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks the switch in the row that shows the label, and lets the app react. */
    protected LayoutNode toggle(String label) {
        LayoutNode row = screen().findByText(label);
        List<LayoutNode> switches = new ArrayList<>();
        while (switches.isEmpty() && row.getParent() != null) {
            row = row.getParent();
            switches = row.findAll(node -> node.describe().startsWith("[size[44.0, 26.0]"));
        }
        switches.get(0).click();
        settle();
        return screen();
    }

    /** Installs a launcher app on the device (the package manager's launcher query lists it). */
    protected static void installLauncherApp(String packageName, String label) {
        android.content.pm.PackageManager manager = RuntimeEnvironment.getApplication().getPackageManager();
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(manager).installPackage(info);
        android.content.pm.ResolveInfo launcher = new android.content.pm.ResolveInfo();
        launcher.activityInfo = new android.content.pm.ActivityInfo();
        launcher.activityInfo.packageName = packageName;
        launcher.activityInfo.name = packageName + ".Main";
        launcher.activityInfo.applicationInfo = info.applicationInfo;
        launcher.nonLocalizedLabel = label;
        shadowOf(manager).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), launcher);
    }

    /** The services started until one with the action (app.kontakt.vpn.action.*) is among them. */
    protected List<Intent> awaitStarted(String action) {
        List<Intent> intents = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            intents.addAll(startedServices());
            for (Intent intent : intents) {
                if (("app.kontakt.vpn.action." + action).equals(intent.getAction())) {
                    return intents;
                }
            }
            settle();
        }
        return intents;
    }

    /** Registers another device's account at the stand-in server with its trial; gives its user id. */
    protected String otherAccount(String deviceUid) throws Exception {
        String userId = post("/app/v1/startup/users", new org.json.JSONObject().put("device", new org.json.JSONObject().put("deviceUid", deviceUid)))
                .getString("userId");
        post("/app/v1/startup/trials", new org.json.JSONObject().put("userId", userId).put("deviceUid", deviceUid));
        return userId;
    }

    private static org.json.JSONObject post(String path, org.json.JSONObject body) throws Exception {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(
                System.getProperty("kontakt.api.baseUrl") + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.getOutputStream().write(body.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        try (java.io.InputStream in = connection.getInputStream()) {
            return new org.json.JSONObject(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
        }
    }

    /** The actions of the services the app started since the last call. */
    protected List<Intent> startedServices() {
        List<Intent> intents = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            intents.add(intent);
        }
        return intents;
    }
}
