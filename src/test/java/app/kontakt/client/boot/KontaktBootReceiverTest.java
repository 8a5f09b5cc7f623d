/*
 * Sends the broadcasts the system emits after boot or after the app is replaced, and checks what
 * the receiver registered in the manifest does with them. When auto-connect has been switched on
 * in Settings and consent is already held, the receiver's START must carry the config id the app
 * last connected with. When auto-connect is off, nothing is started, but six maintenance works are
 * scheduled. The private boot(String) sends a broadcast; it does not boot the activity like the
 * harness's boot methods.
 */
package app.kontakt.client.boot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.kontakt.client.StartHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVpnService;

/** After boot the receiver starts the VPN only with auto-connect on, consent given and a server in the runtime profile. */
@RunWith(RobolectricTestRunner.class)
public class KontaktBootReceiverTest extends StartHarness {
    /**
     * The application that receives the broadcasts and records the services started.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void bootStartsTheServerTheAppLastUsedWhenAutoConnectIsOn() {
        ShadowVpnService.setPrepareResult(null);
        boot();
        click("Settings");
        toggle("Auto-connect");
        Intent connected = awaitStarted("START").stream().filter(intent -> "app.kontakt.vpn.action.START".equals(intent.getAction())).findFirst().get();
        controller.pause().stop().destroy();
        // Cleared so stopHost does not pause and destroy the already destroyed activity.
        controller = null;
        // Drains the starts so far, so the next started service read must come from the boot
        // broadcast.
        startedServices();
        boot("android.intent.action.BOOT_COMPLETED");
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals("app.kontakt.vpn.action.START", started.getAction());
        assertEquals(connected.getStringExtra("app.kontakt.vpn.extra.CONFIG_ID"), started.getStringExtra("app.kontakt.vpn.extra.CONFIG_ID"));
        assertEquals("Kontakt Германия", started.getStringExtra("app.kontakt.vpn.extra.PROFILE_NAME"));
    }

    @Test
    public void bootHoldsWhileAutoConnectIsOffButSchedulesMaintenance() {
        boot("android.intent.action.MY_PACKAGE_REPLACED");
        assertNull(shadowOf(app).getNextStartedService());
        // Counts the works whose unique names start with kontakt-maintenance-; six are expected,
        // as in the maintenance worker test.
        assertEquals(6, e5.t_2.c(app).works().stream().filter(work -> work.uniqueName.startsWith("kontakt-maintenance-")).count());
    }

    /** The system's broadcast, delivered to the receiver the manifest registers for it. */
    private void boot(String action) {
        app.sendBroadcast(new Intent(action));
        // Idling the main looper lets the receiver handle the broadcast before the checks.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
