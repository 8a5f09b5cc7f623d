/*
 * Exercises the Routes screen, the Settings apps panel, language and theme, and the GEO asset
 * refresh in MainActivity under Robolectric, each from boot(). Tests act through click, toggle and
 * clickIcon. They check view-model state, saved preferences, files under filesDir, and what
 * RouteRulesEndpoints and RoutingEndpoints hold on the server. The site-group test follows the
 * rules round trip: a toggle is sent to the backend, and the next start fetches the backend's
 * copy, so changes made there appear after a restart.
 */
package app.kontakt.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import app.vpn.ui.Language;
import app.vpn.ui.RouteSiteGroup;
import app.vpn.ui.ThemeMode;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.RouteRulesEndpoints;
import server.RoutingEndpoints;


/** The Routes and Settings jobs and the Settings apps panel, each from the start. */
@RunWith(RobolectricTestRunner.class)
public class RoutesAndSettingsJobsTest extends StartHarness {
    private RouteSiteGroup group(String id) {
        // Looks up a site group by id in view-model state. An unknown id fails the test with an
        // AssertionError naming it.
        for (Object group : state().routeSiteGroups) {
            if (((RouteSiteGroup) group).id.equals(id)) {
                return (RouteSiteGroup) group;
            }
        }
        throw new AssertionError(id);
    }

    @Test
    public void anAppSwitchedOnGoesDirectAndIsSaved() {
        // The launcher app is installed before boot so the app list includes it.
        installLauncherApp("org.example.bank", "Bank");
        boot();
        click("Routes");
        toggle("Bank");
        // The switched-on app becomes the only direct package, and its package name appears in the
        // settings preferences.
        assertEquals("[org.example.bank]", state().directAppPackages.toString());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("kontakt-settings", 0).getAll().toString().contains("org.example.bank"));
    }

    @Test
    public void theSettingsAppsPanelOpensWithTheAppsAndCloses() {
        installLauncherApp("org.example.bank", "Bank");
        boot();
        click("Settings");
        assertTrue(click("Apps").hasText("Bank"));
        assertTrue(state().appsPanelExpanded);
        // A second tap closes the panel, so Bank is no longer shown.
        assertFalse(click("Apps").hasText("Bank"));
    }

    @Test
    public void aSiteGroupSwitchedOffGoesThroughTheTunnel() {
        boot();
        click("Routes");
        click("Sites");
        toggle("Banks and payments");
        // After the toggle, the banking group is no longer direct.
        assertFalse(group("banking").direct);
    }

    @Test
    public void aSiteGroupChangeIsSentToTheBackendWhoseRulesTheNextStartFetches() throws Exception {
        boot();
        click("Routes");
        click("Sites");
        toggle("Banks and payments");
        // The toggle stored the groups under the device's key on the server, and the test takes
        // the first key.
        String device = RouteRulesEndpoints.rules.keySet().iterator().next();
        JSONObject sent = RouteRulesEndpoints.rules.get(device);
        assertEquals("banking", sent.getJSONArray("groups").getJSONObject(0).getString("id"));
        // The backend's copy changes meanwhile: taxi goes through the tunnel.
        sent.getJSONArray("groups").put(new JSONObject().put("id", "taxi").put("name", "Taxi").put("direct", false)
                .put("domainSuffixes", new JSONArray().put("taxi.yandex.ru")));
        controller.pause().stop().destroy();
        boot();
        // After the restart both groups come from the backend's copy: taxi as added there, and
        // banking as the toggle sent it.
        assertFalse(group("taxi").direct);
        assertFalse(group("banking").direct);
    }

    @Test
    public void languageAndThemeAreChosenAndShown() {
        boot();
        click("Settings");
        click("Language");
        // Choosing Russian relabels the screen right away, and state records Language.Russian.
        assertTrue(click("Russian").hasText("Язык"));
        assertEquals(Language.Russian, state().appLanguage);
        // The theme row is found by its Russian label, and one tap sets ThemeMode.Light.
        click("Тема");
        assertEquals(ThemeMode.Light, state().appThemeMode);
    }

    @Test
    public void theGeoRowsUpdateStoresTheAssetsAndShowsWhenTheyWereUpdated() throws Exception {
        // The asset endpoints are installed and geoip-ru published before boot, so the refresh
        // after the start sees them.
        RoutingEndpoints routing = RoutingEndpoints.install(server);
        routing.putAsset("geoip-ru", "geoip", "dat", "GEOIP-v1".getBytes(StandardCharsets.UTF_8), true);
        boot();
        // The refresh after the start is refused: the stand-in's signing key is none of the app's.
        assertTrue(click("Settings").hasText("try again later"));
        // With signatures no longer required, the Refresh icon downloads and activates the asset.
        routing.setSignatureRequired(false);
        clickIcon("Refresh");
        File geo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "geo-routing-assets/geoip-ru");
        assertEquals("GEOIP-v1", new String(java.nio.file.Files.readAllBytes(geo.toPath()), StandardCharsets.UTF_8));
        // The label shown on screen is the one held in state, and the single active file is
        // geoip-ru.
        assertTrue(screen().hasText("Updated " + state().geoRoutingAssets.lastUpdatedLabel));
        assertEquals(1, state().geoRoutingAssets.activeFileCount);
    }


}
