/*
 * Round-trips a bootstrap's routing policy through SecureStore's last-known-good copy. ConfigCodec
 * parses the JSON, persistBundle writes the bundle and loadCachedBundle reads it back. The
 * assertions pin down which parts of a rule and of the per-app policy survive that write and read,
 * and in what form.
 */
package app.mobile

import android.content.Context
import app.bootstrap.AppFilterMode
import app.bootstrap.RouteAction
import app.bootstrap.RouteRule
import app.remote.ConfigCodec
import app.secure.SecureStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import security.StandInKeyStoreProvider

/** The last-known-good copy writes the routing policy through the rule mapper and its match writer (DispatchingLambda 11). */
@RunWith(RobolectricTestRunner::class)
class RoutingRulesJsonMapperTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun storedPolicyMergesExactDomainsIntoSuffixesAndKeepsPerAppLists() {
        // Installed before the store is built, because SecureStore encrypts what it persists.
        StandInKeyStoreProvider.install()
        val bootstrap = ConfigCodec(0).parseBootstrap(
            "{\"schemaVersion\":\"mobile-bootstrap.v2\",\"issuedAt\":\"2026-01-01T00:00:00Z\"," +
                "\"routingPolicy\":{\"defaultAction\":\"direct\",\"rules\":[{\"id\":\"ru\",\"action\":\"direct\"," +
                "\"match\":{\"domains\":[\"gosuslugi.ru\"],\"domainSuffixes\":[\"ru\"],\"ipCidrs\":[\"10.0.0.0/8\"],\"ruleSetIds\":[\"geoip-ru\"]}}]," +
                "\"perApp\":{\"mode\":\"exclude_selected\",\"selectedPackages\":[\"a.bank\"],\"blockPackages\":[\"b.ads\"]}}}",
        )
        val store = SecureStore(context, 5)
        store.persistBundle(bootstrap)
        val policy = store.loadCachedBundle()!!.routingPolicy
        val rule = policy.rules.single() as RouteRule
        assertEquals(RouteAction.DIRECT, rule.action)
        // The exact domain is moved into the suffix list after the listed suffix, which leaves
        // domains empty.
        assertEquals(listOf("ru", "gosuslugi.ru"), rule.match.domainSuffixes)
        assertEquals(emptyList<String>(), rule.match.domains)
        // CIDRs and rule-set ids pass through unchanged.
        assertEquals(listOf("10.0.0.0/8"), rule.match.ipCidrs)
        assertEquals(listOf("geoip-ru"), rule.match.ruleSetIds)
        // The mode exclude_selected reads back as EXCLUDE_SELECTED, and both package lists keep
        // their single entries.
        assertEquals(AppFilterMode.EXCLUDE_SELECTED, policy.perApp.mode)
        assertEquals(listOf("a.bank"), policy.perApp.selectedPackages)
        assertEquals(listOf("b.ads"), policy.perApp.blockPackages)
    }
}
