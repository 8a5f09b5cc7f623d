package app.vpn.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function2;
import node.LayoutNode;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import runtime.SnapshotState;
import view.ComposeHostView;

/**
 * The Routes screens (E1, E2) composed with the lists the test gives: the site groups and the
 * installed apps are listed, a click switches a group or an app, the tabs switch, and a custom
 * group's rule can be removed.
 */
@RunWith(RobolectricTestRunner.class)
public class RoutesScreensTest {
    private final List<Object> calls = new ArrayList<>();
    private final RouteSiteGroup builtIn = new RouteSiteGroup("banking", "Банки и платежи", "31 правило", true, Arrays.asList("sber.ru"));
    private final RouteSiteGroup custom = new RouteSiteGroup("custom-user-1", "Работа", "1 правило", false, Arrays.asList("work.example"));
    private final InstalledRoutingApp app = new InstalledRoutingApp("org.example.bank", "Банк", new l1.f_2(null), true);
    private Activity activity;
    private ComposeHostView host;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private LayoutNode compose(y9.q_2 screen) {
        host = new ComposeHostView(activity);
        Function2<Object, Object, Object> content = (composer, changed) -> screen.f(s.t_2.a, composer, 0);
        host.setContent(content);
        activity.setContentView(host);
        return host.getRoot();
    }

    private y9.Function1 record(String name) {
        return value -> calls.add(name + ":" + (value instanceof RouteSiteGroup ? ((RouteSiteGroup) value).id
                : value instanceof InstalledRoutingApp ? ((InstalledRoutingApp) value).packageName : value));
    }

    @Test
    public void splitTunnelListsTheGroupsAndTheAppsAndSwitchesTheOneClicked() {
        ArrayList<InstalledRoutingApp> apps = new ArrayList<>(Arrays.asList(app));
        List<RouteSiteGroup> groups = Arrays.asList(builtIn, custom);
        LayoutNode sites = compose(new SplitTunnelSection(RoutingScope.Sites, false, apps, "", record("app"), groups, record("group")));
        assertTrue(sites.hasText("Банки и платежи [direct]"));
        sites.findByText("Работа [vpn]").click();

        LayoutNode appList = compose(new SplitTunnelSection(RoutingScope.Applications, false, apps, "", record("app"), groups, record("group")));
        appList.findByText("Банк [direct]").click();
        assertEquals("[group:custom-user-1, app:org.example.bank]", calls.toString());

        assertTrue(compose(new SplitTunnelSection(RoutingScope.Applications, true, apps, "", record("app"), groups, record("group")))
                .hasText("LOADING"));
    }

    @Test
    public void appsScreenSwitchesTabsAddsAndRemovesOnlyCustomRules() {
        SnapshotState tab = new SnapshotState(RoutingScope.Applications);
        y9.p_2 removeRule = (group, rule) -> calls.add("remove:" + group + ":" + rule);
        LayoutNode root = compose(new AppsScreen(tab, new ArrayList<>(Arrays.asList(app)), false, null, record("retry"),
                () -> calls.add("add"), Arrays.asList(builtIn, custom), record("toggle"), removeRule));
        assertTrue(root.hasText("Банк [direct]"));
        root.findByText("Сайты").click();
        assertEquals(RoutingScope.Sites, tab.getValue());
        shadowOf(Looper.getMainLooper()).idle();

        root = host.getRoot();
        root.findByText("Добавить правило").click();
        root.findByText("Банки и платежи").click();
        root.findByText("work.example").click();
        assertEquals("[add, toggle:banking, remove:custom-user-1:work.example]", calls.toString());
        // A built-in group's rules have no remove action.
        try {
            root.findByText("sber.ru").click();
        } catch (AssertionError expected) {
            // not clickable
        }
        assertEquals(3, calls.size());
    }
}
