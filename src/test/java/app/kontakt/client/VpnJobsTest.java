package app.kontakt.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;
import android.os.Looper;

import app.kontakt.core.FixedCorePorts;
import app.kontakt.vpn.AutoSwitchSupervisor;
import app.kontakt.vpn.KontaktVpnService;
import app.kontakt.vpn.Running;
import app.kontakt.vpn.RuntimeProfileJson;
import app.kontakt.vpn.StoppedEvent;
import app.kontakt.vpn.TunHostShadows;
import app.kontakt.vpn.VpnAutoSwitchRuntimeProfile;
import app.kontakt.vpn.VpnAutoSwitchServerProfile;
import app.kontakt.vpn.VpnStateHolder;
import app.vpn.ui.ConnectionState;
import app.vpn.ui.DiagnosticStatus;

import java.io.File;
import java.nio.channels.FileLock;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowVpnService;
import org.robolectric.util.ReflectionHelpers;

import server.DiagnosticsEndpoints;

/**
 * A: the VPN connection from the Home screen, with the VPN service run in place of the host on the
 * intents the app sends it (core and bridge stand-ins, the TUN shadows of the service tests).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TunHostShadows.Builder.class, TunHostShadows.Socket.class})
public class VpnJobsTest extends StartHarness {
    // The single service for the test. deliver creates it on the first intent and reuses it later,
    // so STOP and RELOAD reach the service that ran START.
    private ServiceController<KontaktVpnService> service;
    // Lock returned by FixedCorePorts.hold; it is held for the whole test and given back in
    // stopSession.
    private FileLock ports;

    @Before
    public void installCores() throws Exception {
        ports = FixedCorePorts.hold();
        ReflectionHelpers.setStaticField(Build.class, "SUPPORTED_ABIS", new String[]{"arm64-v8a"});
        cores.CoreStandIns.install(RuntimeEnvironment.getApplication());
        // Resets the static state holder to idle, so a Running or StoppedEvent left by an earlier
        // test cannot satisfy deliver's wait.
        VpnStateHolder.setState(app.kontakt.vpn.IdleEvent.INSTANCE);
    }

    /** A session a test leaves running is stopped, so its core process does not outlive the test. */
    @After
    public void stopSession() throws Exception {
        try {
            // Sends STOP only to a service that was created and has not already stopped. Tests
            // that never delivered an intent skip this.
            if (service != null && !(VpnStateHolder.getState() instanceof StoppedEvent)) {
                deliver(new Intent(RuntimeEnvironment.getApplication(), KontaktVpnService.class).setAction("app.kontakt.vpn.action.STOP"), StoppedEvent.class);
            }
        } finally {
            // Runs even when delivering STOP throws or its wait runs out, so the security manager,
            // the VPN shadow's static settings and the port lock are reset before the next test.
            System.setSecurityManager(null);
            ShadowVpnService.reset();
            FixedCorePorts.release(ports);
        }
    }

    /** The host hands the intent to the service; waits for the state and lets the app see it. */
    private void deliver(Intent intent, Class<?> state) throws InterruptedException {
        TunHostShadows.guardExit();
        if (service == null) {
            // The service is built and created once. Each delivery then calls onStartCommand
            // directly, rather than going through the controller.
            service = Robolectric.buildService(KontaktVpnService.class, intent).create();
        }
        service.get().onStartCommand(intent, 0, 1);
        // Polls up to 200 times at 50 ms, about 10 seconds, for the wanted state class, idling the
        // TUN shadows each round. A timeout does not fail here, so the test's own assertions
        // report the missing state.
        for (int i = 0; i < 200 && !state.isInstance(VpnStateHolder.getState()); i++) {
            Thread.sleep(50);
            TunHostShadows.idle();
        }
        // A last idle and a settle let the app's main looper react to the new state, for example
        // the Home status text.
        TunHostShadows.idle();
        settle();
    }


    /** Settles through the service's own process exit after a stop. */
    @Override
    protected void settle() {
        try {
            // A SecurityException from the harness's settle is taken as the service's exit after a
            // stop, and settling starts again. The retry recurses without a limit, so this returns
            // only once a settle completes without that exception.
            super.settle();
        } catch (SecurityException exit) {
            settle();
        }
    }

    /** The intents with the action that the app sent until it settled. */
    private List<Intent> sent(String action) {
        List<Intent> found = new ArrayList<>();
        // Collects matches from awaitStarted, then settles once more and drains any later starts.
        // Late duplicates are counted too, which matters where a test asserts exactly one.
        for (Intent intent : awaitStarted(action)) {
            if (("app.kontakt.vpn.action." + action).equals(intent.getAction())) {
                found.add(intent);
            }
        }
        settle();
        for (Intent intent : startedServices()) {
            if (("app.kontakt.vpn.action." + action).equals(intent.getAction())) {
                found.add(intent);
            }
        }
        return found;
    }

    // Returns the first intent with the action, in start order. If none has it, the test fails and
    // the message lists every intent that was started.
    private static Intent only(List<Intent> intents, String action) {
        for (Intent intent : intents) {
            if (("app.kontakt.vpn.action." + action).equals(intent.getAction())) {
                return intent;
            }
        }
        throw new AssertionError(action + " not among " + intents);
    }

    /** The power button, the VPN consent granted, the START the host runs. */
    private Intent connect() throws InterruptedException {
        boot();
        // Drains the starts made during boot, so awaitStarted below sees only those that follow
        // the power button.
        startedServices();
        clickIcon("Power");
        // The power button starts the consent activity for a result. Answering it with RESULT_OK
        // is what leads the app to send START.
        ShadowActivity.IntentForResult consent = shadowOf(activity()).getNextStartedActivityForResult();
        shadowOf(activity()).receiveResult(consent.intent, Activity.RESULT_OK, null);
        settle();
        Intent start = only(awaitStarted("START"), "START");
        // Waits until the service reports Running. The START intent is returned so tests can
        // compare its config JSON later.
        deliver(start, Running.class);
        return start;
    }

    @Test
    public void powerButtonAsksConsentThenStartsTheTunnel() {
        boot();
        startedServices();
        clickIcon("Power");
        // "Connecting..." is already shown before consent is answered.
        assertTrue(screen().hasText("Connecting..."));
        ShadowActivity.IntentForResult consent = shadowOf(activity()).getNextStartedActivityForResult();
        // One click starts exactly one consent request; a second one found here fails the test.
        assertNull(shadowOf(activity()).getNextStartedActivityForResult());
        shadowOf(activity()).receiveResult(consent.intent, Activity.RESULT_OK, null);
        List<Intent> starts = sent("START");
        assertEquals(1, starts.size());
        // The START names the config built for node-de-1, and its JSON carries outbounds.
        assertEquals("subscription-node-de-1", starts.get(0).getStringExtra("app.kontakt.vpn.extra.CONFIG_ID"));
        assertTrue(starts.get(0).getStringExtra("app.kontakt.vpn.extra.CONFIG_JSON").contains("outbounds"));
    }

    @Test
    public void aRefusedConsentStaysShown() {
        boot();
        clickIcon("Power");
        ShadowActivity.IntentForResult consent = shadowOf(activity()).getNextStartedActivityForResult();
        // The refusal arrives while the activity is paused, as when a system dialog covers it, and
        // is handled after resume.
        controller.pause();
        shadowOf(activity()).receiveResult(consent.intent, Activity.RESULT_CANCELED, null);
        controller.resume();
        // Past the power button's pending connect notice.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        settle();
        // A refused consent leaves the state Failed, and the denial text is still shown after
        // settling past the notice.
        assertEquals(ConnectionState.Failed, state().connectionStatus);
        assertTrue(screen().hasText("VPN permission denied"));
    }

    /** A START in Auto writes the runtime profile; the service's supervisor runs on it and switches by reload. */
    @Test
    public void aStartInAutoRunsTheSupervisorOnTheAppsProfile() throws Exception {
        connect();
        // The profile is read from the file the app writes under filesDir/vpn-runtime. It lists
        // both servers, with node-de-1 active.
        VpnAutoSwitchRuntimeProfile profile = RuntimeProfileJson.INSTANCE.fromJson(new String(java.nio.file.Files.readAllBytes(
                new File(RuntimeEnvironment.getApplication().getFilesDir(), "vpn-runtime/auto-switch-profile.json").toPath())));
        assertTrue(profile.enabled);
        assertEquals("node-de-1", profile.activeServerId);
        assertEquals(2, profile.servers.size());
        // The supervisor is a private field of the service, read by reflection. Its server
        // switcher is a Kotlin suspend function taking three arguments plus the continuation, so
        // it is cast to Function4 and invoked inside runBlocking.
        AutoSwitchSupervisor supervisor = ReflectionHelpers.getField(service.get(), "autoSwitchSupervisor");
        VpnAutoSwitchServerProfile netherlands = (VpnAutoSwitchServerProfile) profile.servers.get(1);
        assertEquals("Kontakt Нидерланды", netherlands.profileName);
        Object switched = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> ((kotlin.jvm.functions.Function4) supervisor.getServerSwitcher())
                        .invoke(netherlands, "auto_switch_test", "node-de-1", continuation));
        // The switcher returns true, and the service's Running state then carries the Netherlands
        // config id.
        assertEquals(Boolean.TRUE, switched);
        assertEquals("subscription-node-nl-1", ((Running) VpnStateHolder.getState()).configId);
    }

    @Test
    public void powerButtonOfARunningTunnelStopsItAndClearsAutoSwitch() throws Exception {
        connect();
        File profile = new File(RuntimeEnvironment.getApplication().getFilesDir(), "vpn-runtime/auto-switch-profile.json");
        // Creates the file if connect() left none, so the check below shows that the STOP path
        // deletes it.
        profile.getParentFile().mkdirs();
        assertTrue(profile.createNewFile() || profile.exists());
        clickIcon("Power");
        // The second power click sends STOP. Its delivery waits for StoppedEvent before the file
        // and the screen text are checked.
        deliver(only(awaitStarted("STOP"), "STOP"), StoppedEvent.class);
        assertFalse(profile.exists());
        assertTrue(screen().hasText("Ready to connect"));
    }

    @Test
    public void choosingAServerReloadsTheRunningTunnel() throws Exception {
        String germany = connect().getStringExtra("app.kontakt.vpn.extra.CONFIG_JSON");
        assertTrue(click("Servers").hasText("2 available"));
        click("Netherlands");
        assertEquals("node-nl-1", state().selectedServerId);
        // Changing server while connected sends RELOAD, not STOP and START. It carries the new
        // config id and a config JSON that differs from the one START carried.
        Intent reload = only(awaitStarted("RELOAD"), "RELOAD");
        assertEquals("subscription-node-nl-1", reload.getStringExtra("app.kontakt.vpn.extra.CONFIG_ID"));
        assertFalse(reload.getStringExtra("app.kontakt.vpn.extra.CONFIG_JSON").equals(germany));
        deliver(reload, Running.class);
        // deliver returns as soon as the state is any Running, which the old session already
        // satisfies. This loop waits up to about 10 seconds more for Running to carry the reloaded
        // config id.
        for (int i = 0; i < 200 && !(VpnStateHolder.getState() instanceof Running && reload.getStringExtra("app.kontakt.vpn.extra.CONFIG_ID")
                .equals(((Running) VpnStateHolder.getState()).configId)); i++) {
            Thread.sleep(50);
            TunHostShadows.idle();
        }
        assertEquals("subscription-node-nl-1", ((Running) VpnStateHolder.getState()).configId);
    }

    @Test
    public void anAppRoutingChangeRestartsTheTunnelWithTheNewAppPolicy() throws Exception {
        // Installed before connect() boots the app, so the routing screen lists "Bank".
        installLauncherApp("org.example.bank", "Bank");
        connect();
        click("DIRECT ROUTING");
        toggle("Bank");
        List<Intent> sent = awaitStarted("START");
        // A change to app routing sends STOP first and then a new START; the START lists the
        // toggled package among the TUN excluded packages.
        assertEquals("app.kontakt.vpn.action.STOP", sent.get(0).getAction());
        Intent restart = only(sent, "START");
        assertTrue(restart.getStringArrayListExtra("app.kontakt.vpn.extra.TUN_EXCLUDED_PACKAGES").contains("org.example.bank"));
    }

    @Test
    public void aSiteGroupSwitchedOffReloadsTheTunnelWithoutItsDirectRule() throws Exception {
        // The first START's config contains the bank domain. Switching off "Banks and payments"
        // must send a RELOAD whose config no longer contains it.
        assertTrue(connect().getStringExtra("app.kontakt.vpn.extra.CONFIG_JSON").contains("alfabank.ru"));
        click("Routes");
        click("Sites");
        toggle("Banks and payments");
        Intent reload = only(awaitStarted("RELOAD"), "RELOAD");
        assertFalse(reload.getStringExtra("app.kontakt.vpn.extra.CONFIG_JSON").contains("alfabank.ru"));
    }

    @Test
    public void autoConnectOnOpenStartsTheTunnelWithoutAClick() {
        // A null prepare result means consent is already held, so neither boot asks for it.
        ShadowVpnService.setPrepareResult(null);
        boot();
        // The setting is saved through the view model. The second boot must then send exactly one
        // START without a click.
        viewModel().setAutoConnectEnabled(true);
        controller.pause().stop().destroy();
        boot();
        assertEquals(1, sent("START").size());
    }

    @Test
    public void autoConnectSwitchAsksConsentSavesItAndConnects() {
        boot();
        startedServices();
        click("Settings");
        toggle("Auto-connect");
        // Switching auto-connect on starts a consent request. After it is granted, the setting is
        // found saved and one START is sent.
        ShadowActivity.IntentForResult consent = shadowOf(activity()).getNextStartedActivityForResult();
        // The system keeps the consent once given.
        ShadowVpnService.setPrepareResult(null);
        shadowOf(activity()).receiveResult(consent.intent, Activity.RESULT_OK, null);
        settle();
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("kontakt-settings", 0).getBoolean("auto-connect-enabled", false));
        assertEquals(1, sent("START").size());
    }

    @Test
    public void theHomeStatusMirrorsTheServiceAndIsRestoredOnReopen() throws Exception {
        connect();
        // After connect the view model shows Connected. A fresh boot, with VpnStateHolder still
        // Running, must show "VPN is on" again.
        assertEquals(ConnectionState.Connected, state().connectionStatus);
        assertTrue(screen().hasText("VPN is on"));
        controller.pause().stop().destroy();
        boot();
        assertTrue(screen().hasText("VPN is on"));
    }

    @Test
    public void sendStatsAfterASessionUploadsItsFlowLog() throws Exception {
        connect();
        clickIcon("LifeBuoy");
        click("Send stats");
        assertEquals(DiagnosticStatus.Sent, state().diagnosticsUpload.status);
        assertEquals(1, DiagnosticsEndpoints.uploads.size());
    }

    @Test
    public void theDiagnosticsPanelShowsTheReportTheViewModelBuilt() {
        boot();
        clickIcon("LifeBuoy");
        // The first click on "Diagnostics" shows the report, which begins with "vpn="; a second
        // click hides it.
        assertTrue(click("Diagnostics").hasText(state().latestDiagnostic));
        assertTrue(state().latestDiagnostic.startsWith("vpn="));
        assertFalse(click("Diagnostics").hasText(state().latestDiagnostic));
    }

    @Test
    public void aNetworkChangeUnderARunningTunnelSwitchesIt() throws Exception {
        connect();
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Copies the callbacks, so calling them cannot change the list being iterated.
        List<ConnectivityManager.NetworkCallback> callbacks = new ArrayList<>(shadowOf(manager).getNetworkCallbacks());
        // Two networks, 101 and 102, become available one after the other on each registered
        // callback. The app must answer with exactly one HOT_FAILOVER, with reason network_changed
        // and target node-de-1.
        Network wifi = ShadowNetwork.newInstance(101);
        Network cellular = ShadowNetwork.newInstance(102);
        for (ConnectivityManager.NetworkCallback callback : callbacks) {
            callback.onAvailable(wifi);
            callback.onAvailable(cellular);
        }
        settle();
        List<Intent> failovers = sent("HOT_FAILOVER");
        assertEquals(1, failovers.size());
        assertEquals("network_changed", failovers.get(0).getStringExtra("app.kontakt.vpn.extra.FAILOVER_REASON"));
        assertEquals("node-de-1", failovers.get(0).getStringExtra("app.kontakt.vpn.extra.FAILOVER_TO_NODE_ID"));
        assertEquals("Kontakt Германия", failovers.get(0).getStringExtra("app.kontakt.vpn.extra.PROFILE_NAME"));
    }
}
