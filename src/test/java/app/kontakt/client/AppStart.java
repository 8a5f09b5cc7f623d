package app.kontakt.client;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import java.time.Duration;

import node.LayoutNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import security.StandInKeyStoreProvider;
import server.AccountEndpoints;
import server.ApiStubServer;
import server.DiagnosticsEndpoints;
import server.SubscriptionEndpoints;
import view.ComposeHostView;

/**
 * The start: the API stand-in comes up, MainActivity is created, started and resumed under
 * Robolectric, the first run's bootstrap runs against the stand-in, and what the screen shows is
 * printed. Run with {@code mvn -q -B -o test -Dtest=AppStart}.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    protected final ApiStubServer server = new ApiStubServer();
    protected AccountEndpoints accounts;
    protected ActivityController<MainActivity> controller;

    @Before
    public void startHost() throws Exception {
        StandInKeyStoreProvider.install();
        accounts = AccountEndpoints.install(server);
        SubscriptionEndpoints.install(server, accounts);
        DiagnosticsEndpoints.install(server);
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
        controller = Robolectric.buildActivity(MainActivity.class).setup();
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

    protected LayoutNode screen() {
        ViewGroup content = activity().findViewById(android.R.id.content);
        ComposeHostView host = (ComposeHostView) content.getChildAt(0);
        host.recompose();
        return host.getRoot();
    }

    @Test
    public void start() {
        LayoutNode root = boot();
        System.out.println(String.join("\n", root.texts()));
        assertFalse(root.texts().isEmpty());
    }
}
