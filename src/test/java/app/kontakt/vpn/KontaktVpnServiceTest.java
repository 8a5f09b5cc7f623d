package app.kontakt.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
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
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

/** The VPN service's sessions as the app starts them: by intent, on the core and bridge stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TunHostShadows.Builder.class, TunHostShadows.Socket.class})
public class KontaktVpnServiceTest {
    private Application app;
    private ServiceController<KontaktVpnService> controller;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ReflectionHelpers.setStaticField(Build.class, "SUPPORTED_ABIS", new String[]{"arm64-v8a"});
        cores.CoreStandIns.install(app);
        VpnStateHolder.setState(IdleEvent.INSTANCE);
        TunHostShadows.Builder.calls.clear();
    }

    /** A session a test leaves running is stopped, so its core process does not outlive the test. */
    @After
    public void tearDown() throws Exception {
        if (controller != null && !(VpnStateHolder.getState() instanceof StoppedEvent)) {
            TunHostShadows.guardExit();
            send(intent("app.kontakt.vpn.action.STOP"));
            await(StoppedEvent.class);
        }
        System.setSecurityManager(null);
    }

    private Intent intent(String action) {
        return new Intent(app, KontaktVpnService.class).setAction(action)
                .putExtra("app.kontakt.vpn.extra.CONFIG_ID", "subscription-nl-1")
                .putExtra("app.kontakt.vpn.extra.PROFILE_NAME", "Netherlands")
                .putExtra("app.kontakt.vpn.extra.CONFIG_JSON", DIRECT_CONFIG);
    }

    private void send(Intent intent) {
        if (controller == null) {
            controller = Robolectric.buildService(KontaktVpnService.class, intent).create();
        }
        controller.get().onStartCommand(intent, 0, 1);
    }

    /**
     * Waits for the state, then for the lifecycle step that published it to release the service's
     * lock: the step posts its last main-thread action (the connected status, or the stop that may
     * end the process) after publishing, so the main looper runs only once the step is over. A
     * requested process exit is kept as the result of the step.
     */
    private VpnEvent await(Class<?> state) throws InterruptedException {
        for (int i = 0; i < 100 && !state.isInstance(VpnStateHolder.getState()); i++) {
            Thread.sleep(50);
            TunHostShadows.idle();
        }
        kotlinx.coroutines.sync.Mutex lifecycle = ReflectionHelpers.getField(controller.get(), "lifecycleMutex");
        for (int i = 0; i < 100 && lifecycle.isLocked(); i++) {
            Thread.sleep(50);
        }
        TunHostShadows.idle();
        return VpnStateHolder.getState();
    }


    private SharedPreferences state() {
        return app.getSharedPreferences("kontakt_vpn_runtime_state", 0);
    }

    @Test
    public void startRunsTheSessionAndStopEndsIt() throws Exception {
        send(intent("app.kontakt.vpn.action.START"));
        assertTrue(await(Running.class) instanceof Running);
        assertEquals("running", state().getString("type", null));
        assertEquals("subscription-nl-1", state().getString("config_id", null));
        assertTrue(TunHostShadows.Builder.calls.containsAll(Arrays.asList(
                "session Netherlands", "mtu 1500", "address 26.26.26.1/30", "route 0.0.0.0/0", "disallow app.kontakt.client")));
        List<String> actions = new ArrayList<>();
        for (Intent broadcast : shadowOf(app).getBroadcastIntents()) {
            actions.add(broadcast.getAction());
        }
        assertTrue(actions.contains("app.kontakt.vpn.action.RUNTIME_STATE_CHANGED"));
        assertNotNull(shadowOf((Service) controller.get()).getLastForegroundNotification());
        android.app.NotificationManager notifications = app.getSystemService(android.app.NotificationManager.class);
        assertEquals("VPN connected", shadowOf(notifications).getNotification(4101).extras.getString("android.text"));
        assertEquals(1L, TrafficUsageStore.readUsage(new TrafficUsageStore(app).preferences, a.CompatHelpers.formatYearMonth(System.currentTimeMillis())).sessionCount);

        TunHostShadows.guardExit();
        send(intent("app.kontakt.vpn.action.STOP"));
        assertTrue(await(StoppedEvent.class) instanceof StoppedEvent);
        assertEquals("stopped", state().getString("type", null));
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void reloadThatChangesTheAppPolicyIsRefused() throws Exception {
        send(intent("app.kontakt.vpn.action.START"));
        await(Running.class);
        Intent reload = intent("app.kontakt.vpn.action.RELOAD")
                .putStringArrayListExtra("app.kontakt.vpn.extra.TUN_INCLUDED_PACKAGES", new ArrayList<>(Arrays.asList("org.example.browser")));
        send(reload);
        for (int i = 0; i < 40 && app.getSharedPreferences("kontakt_vpn_runtime_errors", 0).getInt("count", 0) == 0; i++) {
            Thread.sleep(50);
            TunHostShadows.idle();
        }
        assertEquals("vpn_reload_requires_process_restart", app.getSharedPreferences("kontakt_vpn_runtime_errors", 0).getString("code_0", null));
        // The refusal is reported before the running state is put back.
        assertTrue(await(Running.class) instanceof Running);
    }

    @Test
    public void aRestartWithoutIntentStops() throws Exception {
        controller = Robolectric.buildService(KontaktVpnService.class).create();
        assertEquals(Service.START_NOT_STICKY, controller.get().onStartCommand(null, 0, 1));
        assertTrue(VpnStateHolder.getState() instanceof StoppedEvent);
        // A start by the system (always-on) carries no runtime config, and no session runs on a built-in one.
        assertEquals(Service.START_NOT_STICKY, controller.get().onStartCommand(new Intent("android.net.VpnService"), 0, 2));
        TunHostShadows.idle();
        assertTrue(VpnStateHolder.getState() instanceof StoppedEvent);
        assertTrue(TunHostShadows.Builder.calls.isEmpty());
    }

    @Test
    public void endedAccessStopsTheSession() throws Exception {
        app.getSharedPreferences("kontakt_vpn_subscription_access_expiry", 0).edit()
                .putLong("access_ends_at_epoch_millis", System.currentTimeMillis() - 1_000L)
                .putString("subscription_id", "sub-1").commit();
        TunHostShadows.guardExit();
        send(intent("app.kontakt.vpn.action.START"));
        await(Running.class);
        assertTrue(await(StoppedEvent.class) instanceof StoppedEvent);
    }

    /**
     * A direct sing-box config with the inbound, outbounds, route and DNS a core needs, as the app
     * hands the service its generated config. Its SOCKS inbound is on a free loopback port rather
     * than the app's default, which another build on the same machine may hold.
     */
    private static final String DIRECT_CONFIG = "{\"dns\":{\"servers\":[{\"type\":\"local\",\"tag\":\"local\"}],\"final\":\"local\"},"
            + "\"inbounds\":[{\"type\":\"socks\",\"tag\":\"socks-in\",\"listen\":\"127.0.0.1\",\"listen_port\":" + freePort() + "}],"
            + "\"outbounds\":[{\"type\":\"direct\",\"tag\":\"proxy\"},{\"type\":\"direct\",\"tag\":\"direct\"},{\"type\":\"block\",\"tag\":\"block\"}],"
            + "\"route\":{\"rules\":[],\"final\":\"proxy\"}}";

    private static int freePort() {
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            return socket.getLocalPort();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
