/*
 * Composes the app's root panel in a ComposeHostView from a fixed state, with every action wired
 * to a recorder that appends its name, plus the value for one-argument callbacks, to calls. A test
 * opens a tab by clicking its text and idling the main looper, waits where content arrives later,
 * clicks a control and compares the recorded calls. Each test starts from a new activity and host.
 */
package app.vpn.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import node.LayoutNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import view.ComposeHostView;

/**
 * The main screens composed from the app's root (SettingsComponents.VpnControlPanel) with a
 * state given to them inside a ComposeHostView: each shows its items, and a tap runs the action
 * its button is wired to.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private final List<String> calls = new ArrayList<>();

    private functions.Function0 action(String name) {
        return () -> {
            calls.add(name);
            return kotlin.Unit.INSTANCE;
        };
    }

    private functions.Transform transform(String name) {
        return new functions.Transform() {
            @Override
            public Object invoke(Object value) {
                // One-argument callbacks record the value with the name, so the test can tell
                // which server or theme was handed on.
                calls.add(name + "(" + value + ")");
                return kotlin.Unit.INSTANCE;
            }
        };
    }

    /**
     * Two-argument callbacks record only the name; both arguments are ignored.
     */
    private functions.SuspendFunction2 action2(String name) {
        return (first, second) -> {
            calls.add(name);
            return kotlin.Unit.INSTANCE;
        };
    }

    /** An active subscription, a network, the Russian texts, and one server besides Auto. */
    private static KontaktUiState state() {
        ArrayList servers = new ArrayList();
        // The server's id, node-fi, is what the Servers list passes to selectServer.
        servers.add(new ServerItem("node-fi", "fi", "FI", "", "Финляндия", "Хельсинки", "VLESS", "", false, 42));
        // Cleared bits 1, 3, 14 and 18 select the status, language, server list and network
        // arguments; every other field keeps the default state's value.
        int mask0 = ~((1 << 1) | (1 << 3) | (1 << 14) | (1 << 18));
        return KontaktUiState.copy(new KontaktUiState(0), null, AccessKeyStatus.Active, null, Language.Russian, null, null, null, null,
                null, null, null, null, false, null, servers, null, null, null, ConnectivityState.Available, null, null, false, false,
                null, null, null, null, null, null, false, false, 0L, null, null, null, null, null, null, null, null, false, false,
                false, false, false, null, mask0, 16383);
    }

    /** The root composed in a host view of an activity; gives the node tree after its effects ran. */
    private LayoutNode show(KontaktUiState state) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        // The four-argument lambda and the null argument are the only parameters that do not
        // record anything; the composer is handed on cast to the engine type.
        host.setContent((composer, changed) -> {
            SettingsComponents.VpnControlPanel(state, transform("subscriptionInput"), action("activateSubscription"),
                    action("refreshPricing"), action2("startPayment"), action("consumeCheckout"), action("openSupport"),
                    action("openKeySheet"), action("closeKeySheet"), transform("keyInput"), action("previewKey"), action("claimKey"),
                    action("openEmailSheet"), action("closeEmailSheet"), transform("emailInput"), transform("emailCode"),
                    action("requestOtp"), action("verifyOtp"), transform("selectServer"), action("startVpn"), action("stopVpn"),
                    action("autoConnectOn"), action("autoConnectOff"), action("pushOn"), action("pushOff"), transform("quietMode"),
                    transform("language"), transform("theme"), true, action("updateGeo"), action("refreshMessages"),
                    action("readAll"), transform("readMessage"), action("testNotification"), action("logout"),
                    action("sendDiagnostics"), action("toggleApps"), action("toggleDiagnostics"), transform("toggleGroup"),
                    (a, b, c, d) -> kotlin.Unit.INSTANCE, action2("removeRule"), transform("siteRuleAction"),
                    transform("toggleApp"), null, (runtime.ComposerEngine) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        activity.setContentView(host);
        // Idling runs the effects that composition started, and recompose() applies any state they
        // changed, before the tree is returned.
        shadowOf(Looper.getMainLooper()).idle();
        host.recompose();
        return host.getRoot();
    }

    /**
     * Idles after the click so that the newly chosen tab is composed before anything is looked up.
     */
    private static void open(LayoutNode root, String tab) {
        root.findByText(tab).click();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits (up to a second) for a text that work off the main thread brings. */
    private static void await(LayoutNode root, String text) throws InterruptedException {
        // 100 rounds of 10 ms make about one second. The method returns quietly on timeout, so the
        // caller's assertion reports the texts it did find.
        for (int i = 0; i < 100 && !root.hasText(text); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The node drawing the named icon (the power button's face is an icon, not a text). */
    private static LayoutNode icon(LayoutNode root, String name) {
        // Finds nodes by the icon marker in their elements' string and takes the first match;
        // get(0) throws when no node draws that icon.
        return root.findAll(node -> node.elements().toString().contains(app.kontakt.client.StartHarness.iconNode(name))).get(0);
    }

    @Test
    public void homePowerButtonStartsTheTunnel() {
        LayoutNode root = show(state());
        // With an active subscription and a network, the power button starts the tunnel.
        icon(root, "Power").click();
        assertEquals(List.of("startVpn"), calls);
    }

    @Test
    public void serversListAutoAndTheServerAndSelectThem() throws InterruptedException {
        LayoutNode root = show(state());
        open(root, "Серверы");
        await(root, "Финляндия");
        assertTrue(root.texts().toString(), root.texts().contains("Финляндия"));
        root.findByText("Финляндия").click();
        // Choosing Auto passes null, as the expected selectServer(null) shows.
        root.findByText("Авто").click();
        assertEquals(List.of("selectServer(node-fi)", "selectServer(null)"), calls);
    }

    @Test
    public void settingsShowItsRowsAndTheThemeRowCyclesTheTheme() {
        LayoutNode root = show(state());
        open(root, "Настройки");
        for (String row : List.of("Автоподключение", "Серверы", "Язык", "Тема")) {
            assertTrue(row, root.texts().contains(row));
        }
        // From the default theme, clicking the Theme row hands Light to the theme callback.
        root.findByText("Тема").click();
        assertEquals(List.of("theme(Light)"), calls);
    }

    @Test
    public void subscriptionAndAccountOfferRenewalAndLogOut() {
        LayoutNode root = show(state());
        open(root, "Подписка");
        // Matching the word stem "подписк" accepts any of its inflected forms; on failure the
        // assertion message lists the texts on screen.
        assertTrue(root.texts().toString(), root.texts().stream().anyMatch(text -> text.contains("подписк")));
        open(root, "Настройки");
        root.findByText("Выйти из аккаунта").click();
        assertTrue(calls.contains("logout"));
    }
}
