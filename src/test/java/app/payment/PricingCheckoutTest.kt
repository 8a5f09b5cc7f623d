/*
 * Walks a device from user creation to a paid plan. BootstrapApi creates the user, starts the
 * trial, registers the device and fetches the bootstrap. PaymentApi then checks out the plan the
 * bootstrap pricing selects. Both APIs build their own SessionStore on the same application
 * context, and the checkout succeeds on the device session the earlier calls left in that store.
 * The subscription state is read from fresh bootstrap fetches before and after markPaid.
 */
package app.payment

import android.content.Context
import androidx.lifecycle.a1_2
import app.api.BootstrapApi
import app.bootstrap.BootstrapPayload
import app.bootstrap.DeviceActivation
import app.bootstrap.FetchSuccess
import app.bootstrap.SubscriptionPricingPlan
import app.mobile.ApiConfig
import app.mobile.MobileStartupUser
import app.session.SessionStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import security.StandInKeyStoreProvider
import server.AccountEndpoints
import server.ApiStubServer
import server.SubscriptionEndpoints
import t6.CheckoutRequest

/** The plans and prices come from the API's bootstrap; a checkout of its default plan is priced by them and pays only once billing confirms it. */
@RunWith(RobolectricTestRunner::class)
class PricingCheckoutTest {
    private val server = ApiStubServer()
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // Installed before any SessionStore is built, since the session is stored encrypted.
        StandInKeyStoreProvider.install()
        // The account routes are installed first, and their result is handed to the subscription
        // routes.
        SubscriptionEndpoints.install(server, AccountEndpoints.install(server))
        server.start()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun defaultPlanOfThePricingIsCheckedOut() = runBlocking {
        val api = BootstrapApi(ApiConfig(), SessionStore(context), a1_2(18))
        val device = DeviceActivation("app_kontakt_android", "uid-1", "android", "Pixel 8", "0.1.0", "15")
        val user = (api.createUser(device) as FetchSuccess<*>).value as MobileStartupUser
        api.startTrial(user, device)
        api.registerDevice(user, device)
        // The pricing here holds a single plan, month at 299.
        val pricing = ((api.fetchBootstrap() as FetchSuccess<*>).value as BootstrapPayload).pricing
        // The plan chosen by pricing.selectLocation() is the month plan.
        val plan = pricing.selectLocation()
        assertEquals(listOf("month" to 299), pricing.plans.map { (it as SubscriptionPricingPlan).let { p -> p.id to p.priceRub } })
        assertEquals("month", plan.id)

        val checkout = PaymentApi(ApiConfig(), SessionStore(context), a1_2(18)).checkout(CheckoutRequest(plan.id, pricing.version))
        val details = (checkout as CheckoutSuccess).session
        // Amount, duration and pricing version of the checkout all match the selected plan and the
        // bootstrap's pricing.
        assertEquals(plan.priceRub, details.amountRub)
        assertEquals(plan.durationDays, details.durationDays)
        assertEquals(pricing.version, details.pricingVersion)

        // Only the billing side's confirmation (the test's own call) turns the trial into the plan.
        assertEquals(app.bootstrap.SubscriptionStatus.TRIAL, ((api.fetchBootstrap() as FetchSuccess<*>).value as BootstrapPayload).subscription.state)
        // After markPaid, the next bootstrap fetch shows the subscription ACTIVE on plan month.
        SubscriptionEndpoints.markPaid(details.paymentId!!)
        val paid = ((api.fetchBootstrap() as FetchSuccess<*>).value as BootstrapPayload).subscription
        assertEquals(app.bootstrap.SubscriptionStatus.ACTIVE, paid.state)
        assertEquals("month", paid.plan)
    }
}
