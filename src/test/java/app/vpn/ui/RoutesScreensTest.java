package app.vpn.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function2;
import modifiers.ClickElement;
import node.LayoutNode;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import runtime.SnapshotState;
import view.ComposeHostView;

/**
 * The Routes screens composed with the lists the test gives: the site groups and the
 * installed apps are listed, a row's switch switches its group or app, the tabs switch, and a
 * custom group's rule can be removed.
 */
@RunWith(RobolectricTestRunner.class)
public class RoutesScreensTest {
    private final List<Object> calls = new ArrayList<>();
    private final RouteSiteGroup builtIn = new RouteSiteGroup("banking", "Банки и платежи", "31 правило", true, Arrays.asList("sber.ru"));
    private final RouteSiteGroup custom = new RouteSiteGroup("custom-user-1", "Работа", "1 правило", false, Arrays.asList("work.example"));
    private final InstalledRoutingApp app = new InstalledRoutingApp("org.example.bank", "Банк", new l1.f_2(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)), true);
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

    /** Clicks the switch of the row that shows the title (the row's clickable beside the text). */
    private static void clickSwitchOf(LayoutNode root, String title) {
        for (LayoutNode row = root.findByText(title).getParent(); row != null; row = row.getParent()) {
            List<LayoutNode> switches = row.findAll(node -> node.element(ClickElement.class) != null);
            if (!switches.isEmpty()) {
                switches.get(0).click();
                return;
            }
        }
        throw new AssertionError("No switch beside \"" + title + "\"");
    }

    /** Records the value a callback gets: the view model's actions take a group's id or an app's package. */
    private y9.Function1 record(String name) {
        return value -> calls.add(name + ":" + value);
    }

    @Test
    public void splitTunnelListsTheGroupsAndTheAppsAndSwitchesTheOneClicked() {
        ArrayList<InstalledRoutingApp> apps = new ArrayList<>(Arrays.asList(app));
        List<RouteSiteGroup> groups = Arrays.asList(builtIn, custom);
        LayoutNode sites = compose(new SplitTunnelSection(RoutingScope.Sites, false, apps, null, record("app"), groups, record("group")));
        assertTrue(sites.hasText("Банки и платежи"));
        assertTrue(sites.hasText("31 правило"));
        clickSwitchOf(sites, "Работа");

        LayoutNode appList = compose(new SplitTunnelSection(RoutingScope.Applications, false, apps, null, record("app"), groups, record("group")));
        clickSwitchOf(appList, "Банк");
        assertEquals("[group:custom-user-1, app:org.example.bank]", calls.toString());

        // While the apps load a progress indicator stands in their place; a load error is shown with its text.
        LayoutNode loading = compose(new SplitTunnelSection(RoutingScope.Applications, true, apps, null, record("app"), groups, record("group")));
        assertFalse(loading.hasText("Банк"));
        assertFalse(loading.findAll(node -> String.valueOf(node.elements()).contains("progress")).isEmpty());
        LayoutNode failed = compose(new SplitTunnelSection(RoutingScope.Applications, false, apps, "Нет доступа", record("app"), groups, record("group")));
        assertTrue(failed.hasText("Не удалось получить приложения"));
        assertTrue(failed.hasText("Нет доступа"));
    }

    @Test
    public void appsScreenSwitchesTabsAddsAndRemovesOnlyCustomRules() {
        SnapshotState tab = new SnapshotState(RoutingScope.Applications);
        y9.p_2 removeRule = (group, rule) -> calls.add("remove:" + group + ":" + rule);
        LayoutNode root = compose(new AppsScreen(tab, new ArrayList<>(Arrays.asList(app)), false, null, record("retry"),
                () -> calls.add("add"), Arrays.asList(builtIn, custom), record("toggle"), removeRule));
        assertTrue(root.hasText("Банк"));
        root.findByText("Сайты").click();
        assertEquals(RoutingScope.Sites, tab.getValue());
        shadowOf(Looper.getMainLooper()).idle();

        root = host.getRoot();
        root.findByText("Добавить правило").click();
        clickSwitchOf(root, "Банки и платежи");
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
