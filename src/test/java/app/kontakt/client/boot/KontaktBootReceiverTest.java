package app.kontakt.client.boot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVpnService;

/** After boot the receiver starts the VPN only with auto-connect on, consent given and a server in the runtime profile. */
@RunWith(RobolectricTestRunner.class)
public class KontaktBootReceiverTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        security.StandInKeyStoreProvider.install();
        File dir = new File(app.getFilesDir(), "vpn-runtime");
        dir.mkdirs();
        String server = "{\"id\":\"nl-1\",\"locationId\":\"nl\",\"endpoint\":\"127.0.0.1\",\"port\":443,\"protocol\":\"VLESS\","
                + "\"rawProtocol\":\"vless://id@127.0.0.1:443\",\"type\":\"STANDARD\",\"configId\":\"subscription-nl-1\","
                + "\"profileName\":\"Netherlands\",\"generatedConfigJson\":\"{\\\"inbounds\\\":[]}\"}";
        Files.writeString(new File(dir, "auto-switch-profile.json").toPath(),
                "{\"enabled\":true,\"activeServerId\":\"nl-1\",\"servers\":[" + server + "]}");
        ShadowVpnService.setPrepareResult(null);
    }

    @Test
    public void bootStartsTheProfilesServerWhenAutoConnectIsOn() {
        app.getSharedPreferences("kontakt-settings", 0).edit().putBoolean("auto-connect-enabled", true).commit();
        boot("android.intent.action.BOOT_COMPLETED");
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals("app.kontakt.vpn.action.START", started.getAction());
        assertEquals("subscription-nl-1", started.getStringExtra("app.kontakt.vpn.extra.CONFIG_ID"));
        assertEquals("Netherlands", started.getStringExtra("app.kontakt.vpn.extra.PROFILE_NAME"));
    }

    @Test
    public void bootHoldsWhileAutoConnectIsOffButSchedulesMaintenance() {
        boot("android.intent.action.MY_PACKAGE_REPLACED");
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals(6, e5.t_2.c(app).works().stream().filter(work -> work.uniqueName.startsWith("kontakt-maintenance-")).count());
    }

    /** The system's broadcast, delivered to the receiver the manifest registers for it. */
    private void boot(String action) {
        app.sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
