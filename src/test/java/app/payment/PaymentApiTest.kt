/*
 * Runs PaymentApi.checkout against ApiStubServer with the subscription routes. The session
 * provider returns the mutable session field, so one test can walk through a valid, a blank-secret
 * and a missing session. A successful checkout returns the payment page and price and leaves the
 * payment pending until the test calls markPaid. Each refused or failed request maps to a named
 * CheckoutError or CheckoutFailure and stores no payment.
 */
package app.payment

import androidx.lifecycle.a1_2
import app.bootstrap.DeviceSession
import app.bootstrap.Secret
import app.mobile.ApiConfig
import app.session.DeviceSessionProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import server.ApiStubServer
import server.SubscriptionEndpoints
import t6.CheckoutRequest

/** A checkout gives the payment page, or the error its status maps to; the payment stays unpaid. */
class PaymentApiTest {
    private val server = ApiStubServer()
    /**
     * Mutable so the error test can swap in a blank secret or null; the provider below reads it on
     * each call.
     */
    private var session: DeviceSession? = DeviceSession("app_kontakt_android", "device-1", Secret("token-1"))
    private val api = PaymentApi(ApiConfig(), object : DeviceSessionProvider {
        override fun sessionOrNull() = session
    }, a1_2(18))

    @Before
    fun start() {
        SubscriptionEndpoints.install(server)
        server.start()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun checkoutGivesPaymentPageAndStaysUnpaid() = runBlocking {
        // Plan month with pricing version "1" succeeds, and the stub prices it at 299 over 30
        // days.
        val details = (api.checkout(CheckoutRequest("month", "1")) as CheckoutSuccess).session
        assertTrue(details.checkoutUrl.startsWith(server.baseUrl() + "/checkout/"))
        assertEquals(299, details.amountRub)
        assertEquals(30, details.durationDays)
        // Checkout alone leaves the stored payment pending; markPaid, called directly on the
        // endpoints, is what flips it to paid.
        assertEquals("pending", SubscriptionEndpoints.payments.getValue(details.paymentId!!).getString("status"))
        SubscriptionEndpoints.markPaid(details.paymentId!!)
        assertEquals("paid", SubscriptionEndpoints.payments.getValue(details.paymentId!!).getString("status"))
    }

    @Test
    fun errorsMapFromStatusAndBody() = runBlocking {
        // Version "0" gives pricing_refresh_required, and plan year comes back as the failure
        // payment_http_422.
        assertEquals(CheckoutError("pricing_refresh_required"), api.checkout(CheckoutRequest("month", "0")))
        assertEquals(CheckoutFailure("payment_http_422"), api.checkout(CheckoutRequest("year", "1")))
        session = DeviceSession("app_kontakt_android", "device-1", Secret(" "))
        // A session whose secret is only a space gives access_denied, while no session at all
        // gives unauthorized.
        assertEquals(CheckoutError("access_denied"), api.checkout(CheckoutRequest("month", "1")))
        session = null
        assertEquals(CheckoutError("unauthorized"), api.checkout(CheckoutRequest("month", "1")))
        session = DeviceSession("app_kontakt_android", "device-1", Secret("token-1"))
        server.stop()
        // With the server stopped the failure is network, and none of these refused or failed
        // checkouts created a payment record.
        assertEquals(CheckoutFailure("network"), api.checkout(CheckoutRequest("month", "1")))
        assertEquals(0, SubscriptionEndpoints.payments.size)
    }
}
