package app.vpn.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;

import app.kontakt.client.StartHarness;
import node.LayoutNode;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.SubscriptionEndpoints;

/**
 * The Messages screen from the app's start: opening it fetches the inbox, which lists the
 * published message with its unread badge; opening the message marks it read, and the Send
 * notification button posts the test notification.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesFromStartTest extends StartHarness {
    @Test
    public void openingMessagesFetchesTheInboxAndOpeningAMessageReadsIt() throws Exception {
        SubscriptionEndpoints.messages.add(new JSONObject().put("id", "m-1").put("title", "New locations")
                .put("body", "Two servers added").put("priority", "normal").put("publishedAt", "2026-12-01T10:00:00Z"));
        boot();
        LayoutNode inbox = clickIcon("Bell");
        assertTrue(inbox.hasText("New locations"));
        assertTrue(inbox.hasText("1 unread"));

        click("New locations");
        assertFalse(((UiMessage) state().messages.get(0)).unread);
        shadowOf(activity().getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        click("Send notification");
        assertEquals(1, shadowOf(activity().getSystemService(NotificationManager.class)).getAllNotifications().size());
    }
}
