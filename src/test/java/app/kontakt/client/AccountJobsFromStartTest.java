/*
 * Runs account, subscription and payment flows through MainActivity under Robolectric. Each flow
 * starts from boot() in StartHarness and checks both the screen tree and the VpnViewModel state.
 * The helpers turn user steps into calls. run invokes a view-model action by name, type fills the
 * last field showing a label, and openLink delivers a VIEW intent. Each helper ends with settle()
 * so that asserts see the finished work. device() maps the device uid from the view model's
 * restore request to the server-side user, which lets tests check which account the device is
 * linked to.
 */
package app.kontakt.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import app.session.SessionStore;
import app.vpn.ui.AccessKeyStatus;
import app.vpn.ui.StartupState;
import app.vpn.ui.VpnViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.SubscriptionEndpoints;
import tasks.VpnActionRunner;

/** D: the account, subscription and payment jobs, each from the start against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsFromStartTest extends StartHarness {
    private String device() {
        return accounts.userOfDevice(viewModel().buildRestoreRequest().deviceUid);
    }

    /** The same function reference the root hands the screens for a view-model action. */
    private void run(String name, int label) {
        // name plus "()V" is the JVM descriptor of a method that takes no arguments and returns
        // void. Only the name and the label change between calls.
        new VpnActionRunner(0, viewModel(), VpnViewModel.class, name, name + "()V", 0, 0, label).invoke();
        settle();
    }

    /** Types into the field that shows the label; the open sheet's field is drawn last. */
    private void type(String field, String text) {
        java.util.List<node.LayoutNode> found = screen().findAllByText(field);
        // With no field showing the label, the list is empty and get(-1) throws
        // IndexOutOfBoundsException.
        found.get(found.size() - 1).typeText(text);
        settle();
    }

    private void openLink(String uri) {
        // newIntent delivers the link to the running activity instead of creating a new one.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        settle();
    }

    @Test
    public void firstRunRegistersTheDeviceWithATrialAndItsServers() {
        boot();
        // A first boot registers the device: an Active trial, a non-empty server list and a saved
        // session.
        assertEquals(AccessKeyStatus.Active, state().subscriptionStatus);
        assertTrue(!state().servers.isEmpty());
        assertNotNull(new SessionStore(RuntimeEnvironment.getApplication()).loadSession());
        assertTrue(click("Subscription").hasText("Trial period"));
    }

    @Test
    public void theNextLaunchRestoresTheSameAccount() {
        boot();
        String user = device();
        // The activity is fully torn down. The next boot must find the stored session and the same
        // server-side user.
        controller.pause().stop().destroy();
        boot();
        assertEquals(user, device());
        assertEquals(AccessKeyStatus.Active, state().subscriptionStatus);
    }

    @Test
    public void aSubscriptionCodeMovesTheDeviceOntoThatSubscription() throws Exception {
        boot();
        String owner = otherAccount("owner-device");
        click("Subscription");
        type("Code or link", "abc");
        // abc is refused in the app: the hint is shown, and no activate request reaches the
        // server.
        assertTrue(click("Save subscription").hasText("Paste a subscription code or link"));
        assertTrue(server.received().stream().noneMatch(request -> request.path.equals("/app/v1/subscriptions/activate")));
        // The other account's subscription token moves this device onto that account.
        type("Code or link", accounts.subscriptionTokenOf(owner));
        click("Save subscription");
        assertEquals(owner, device());
    }

    @Test
    public void anAccessKeyIsPreviewedThenLinksTheDevice() throws Exception {
        boot();
        String owner = otherAccount("owner-device");
        // The claim sheet is opened through the view-model action rather than a tap.
        run("openAccessKeyClaimSheet", 5);
        type("Access key", accounts.accessKeyOf(owner));
        // Check key previews the account, and Link account then performs the link.
        click("Check key");
        click("Link account");
        assertEquals(owner, device());
    }

    @Test
    public void anEmailIsAttachedWithTheCodeMailedToIt() {
        boot();
        click("Subscription");
        click("Add email");
        type("Email", "reader@mail.example");
        click("Send code");
        // The code is read back from the server's mail outbox.
        type("Email code", accounts.outbox().get(0).code);
        click("Confirm email");
        assertEquals("reader@mail.example", state().userEmail);
    }

    @Test
    public void openingThePlansRefreshesThemAndShowsThePrices() {
        boot();
        // The plan is added on the server after boot, so it appears only if opening the plans
        // fetches them again.
        SubscriptionEndpoints.addPlan("quarter", "3 месяца", 90, 799);
        click("Subscription");
        assertTrue(click("Buy subscription").hasText("3 месяца"));
        assertTrue(screen().hasText("799 ₽"));
    }

    @Test
    public void payOpensTheCheckoutPage() {
        boot();
        click("Subscription");
        click("Buy subscription");
        // The pay button's text carries the selected plan's price, 299 for the month plan chosen
        // by default here.
        click("Pay   ·   299 ₽");
        Intent browser = shadowOf(activity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(1, SubscriptionEndpoints.payments.size());
        // Exactly one payment is created, and it is for the month plan.
        assertEquals("month", SubscriptionEndpoints.payments.values().iterator().next().optString("planId"));
    }

    @Test
    public void aPlanTappedInTheSheetIsThePlanPaidFor() {
        boot();
        SubscriptionEndpoints.addPlan("quarter", "3 месяца", 90, 799);
        click("Subscription");
        click("Buy subscription");
        // Tapping a plan changes the selection, and the pay button's price follows it to 799.
        click("3 месяца");
        click("Pay   ·   799 ₽");
        assertEquals("quarter", SubscriptionEndpoints.payments.values().iterator().next().optString("planId"));
    }

    @Test
    public void thePaymentReturnLinkShowsThePaidPlanAndTheFailedLinkTheFailure() throws Exception {
        // Reuses the checkout test to leave exactly one payment on the server.
        payOpensTheCheckoutPage();
        String paymentId = SubscriptionEndpoints.payments.keySet().iterator().next();
        // The payment is marked paid before the return link arrives, so the app loads a plan other
        // than trial.
        SubscriptionEndpoints.markPaid(paymentId);
        openLink("kontaktvpn://payment-return?payment_id=" + paymentId);
        assertNotEquals("trial", state().subscription.plan);
        openLink("kontaktvpn://payment-failed");
        // The failed link sets the payment status to Failed.
        assertEquals(StartupState.Failed, state().paymentStatus);
    }

    @Test
    public void theAccountShowsItsLoginExpiryAndSupportIdEachInItsRow() {
        boot();
        java.util.List<String> texts = click("Subscription").texts();
        String expires = state().subscription.expiresAtIso;
        // Each value is the text right after its label in the screen's flattened text list.
        assertEquals(state().userName, texts.get(texts.indexOf("Login") + 1));
        // Characters 8–10, 5–7 and 0–4 of the ISO timestamp are day, month and year, shown as
        // day.month.year.
        assertEquals(expires.substring(8, 10) + "." + expires.substring(5, 7) + "." + expires.substring(0, 4),
                texts.get(texts.indexOf("Valid until") + 1));
        assertTrue(texts.contains(state().supportId));
    }

    @Test
    public void logOutWipesTheDeviceStateAndClosesTheApp() {
        boot();
        click("Settings");
        click("Log out");
        // Log out removes the stored session and finishes the activity.
        assertNull(new SessionStore(RuntimeEnvironment.getApplication()).loadSession());
        assertTrue(activity().isFinishing());
    }
}
