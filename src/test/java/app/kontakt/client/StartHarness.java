package app.kontakt.client;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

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
        server.start();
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
        List<LayoutNode> found = screen().findAll(node -> node.describe().contains("icon[" + icon + ","));
        found.get(0).click();
        settle();
        return screen();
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
