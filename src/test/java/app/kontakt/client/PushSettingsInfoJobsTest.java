/*
 * Covers push notifications, the Info screen and opening pushed messages in MainActivity under
 * Robolectric, each test starting from boot(). The push test plays out the permission round trip
 * by hand. It reads the last permission request, grants it in the shadow application and passes
 * the result to the activity. The message test seeds the server's message list before boot. It
 * then opens a message through a new intent to the running activity, and again as the launch
 * intent of a fresh activity.
 */
package app.kontakt.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import app.vpn.ui.UiMessage;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import node.LayoutNode;
import server.SubscriptionEndpoints;

/** A pushed message opened, the push settings, and the Info screen's links, each from the start. */
@RunWith(RobolectricTestRunner.class)
public class PushSettingsInfoJobsTest extends StartHarness {
    private static Intent openMessage(String id) {
        // An explicit intent to MainActivity, with the message id in an extra under the
        // open-message action.
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setAction("app.kontakt.client.action.OPEN_PROJECT_MESSAGE").putExtra("app.kontakt.client.extra.MESSAGE_ID", id);
    }

    @Test
    public void pushIsEnabledOnTheGrantedPermissionAndRegistersTheTokenThenSilentModeAndOff() throws Exception {
        // The static is set before boot and cleared in finally, so it cannot leak into other tests
        // in the same JVM.
        o7.n_2.hostToken = "host-push-token";
        try {
            boot();
            click("Settings");
            toggle("Push notifications");
            ShadowActivity.PermissionsRequest request = shadowOf(activity()).getLastRequestedPermission();
            assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
            shadowOf(activity().getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
            // 0 in the results array is PackageManager.PERMISSION_GRANTED, matching the grant just
            // made.
            activity().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});
            settle();
            assertTrue(state().pushNotificationsEnabled);
            // The token reaches the server only after the permission result has been handled.
            assertEquals("host-push-token", SubscriptionEndpoints.pushTokens.values().iterator().next().getString("token"));
            toggle("Silent mode");
            assertTrue(state().quietModeEnabled);
            // Turning push off also turns silent mode off, as the next two asserts show.
            toggle("Push notifications");
            assertFalse(state().pushNotificationsEnabled);
            assertFalse(state().quietModeEnabled);
        } finally {
            o7.n_2.hostToken = null;
        }
    }

    @Test
    public void infoOpensItsLinksInTheBrowserAndShowsALegalDocument() {
        boot();
        clickIcon("Info");
        click("Telegram bot");
        // The link row leaves the app through a VIEW intent rather than showing a page inside it.
        Intent started = shadowOf(activity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://t.me/sample_bot", started.getDataString());
        // Privacy Policy opens inside the app, showing the document's text.
        assertTrue(click("Privacy Policy").hasText("1. General provisions"));
    }

    private boolean unread(String id) {
        // Looks up a message by id in view-model state. An id that is not present fails the test
        // with an AssertionError naming it.
        for (Object message : state().messages) {
            if (((UiMessage) message).id.equals(id)) {
                return ((UiMessage) message).unread;
            }
        }
        throw new AssertionError(id);
    }

    @Test
    public void aPushedMessageOpensMessagesWithItReadOnANewIntentAndAtLaunch() throws Exception {
        for (String id : new String[]{"m-1", "m-2"}) {
            // The messages are seeded before boot so that the first message load sees both.
            SubscriptionEndpoints.messages.add(new JSONObject().put("id", id).put("title", "Notice " + id)
                    .put("body", "Two servers added").put("priority", "normal").put("publishedAt", "2026-12-01T10:00:00Z"));
        }
        boot();
        controller.newIntent(openMessage("m-1"));
        settle();
        assertTrue(screen().hasText("Send notification"));
        // Only the opened message is marked read, and m-2 stays unread.
        assertFalse(unread("m-1"));
        assertTrue(unread("m-2"));

        controller.pause().stop().destroy();
        // After a full teardown, the same intent used at launch opens m-2 and marks it read.
        assertTrue(boot(openMessage("m-2")).hasText("Send notification"));
        assertFalse(unread("m-2"));
    }
}
