/*
 * Checks that ConfigValidator accepts a config with inbounds, proxy, direct and block outbounds, a
 * route and DNS, and that it refuses broken configs with one error code per problem. The codes
 * helper wraps the JSON in a CoreConfig, validates it, and reduces the result to its error codes.
 * The list is empty when the result is ConfigResult.Valid.
 */
package app.coreconfig

import app.kontakt.backend.CoreConfig
import app.kontakt.backend.EngineType
import org.junit.Assert.assertEquals
import org.junit.Test

/** A built core config is accepted; a bad one is refused with each problem named. */
class CoreConfigValidatorTest {
    private fun codes(json: String): List<String> {
        val result = ConfigValidator.validate(CoreConfig("c", EngineType.SingBox, json, "C", 1L, emptyList<String>(), emptyList<String>()))
        // Any result other than Valid is cast to CoreConfigInvalid, so an unexpected result type
        // fails the test with a ClassCastException rather than an assertion.
        return if (result == ConfigResult.Valid) emptyList() else (result as CoreConfigInvalid).errors.map { it.code }
    }

    @Test
    fun goodConfigPassesAndEachMissingPartIsNamed() {
        val good = """{"dns":{"servers":[{"tag":"local"}],"final":"local"},"inbounds":[{"type":"socks"}],
            "outbounds":[{"tag":"proxy"},{"tag":"direct"},{"tag":"block"}],"route":{"final":"proxy","rules":[{"outbound":"direct"}]}}"""
        assertEquals(emptyList<String>(), codes(good))
        // Unparseable JSON gives only invalid_json, and no structural check is reported after it.
        assertEquals(listOf("invalid_json"), codes("[1"))
        // The expected codes run inbounds, outbounds, route, then DNS. The only outbound is proxy,
        // so route final direct and the rule's outbound block name absent tags. DNS final remote
        // names no server tag, so each reference check reports its own unknown_ code.
        assertEquals(
            listOf("missing_inbounds", "missing_outbound_direct", "missing_outbound_block", "unknown_route_final", "unknown_route_outbound", "unknown_dns_final"),
            codes("""{"dns":{"servers":[{"tag":"local"}],"final":"remote"},"inbounds":[],"outbounds":[{"tag":"proxy"}],
                "route":{"final":"direct","rules":[{"outbound":"block"}]}}"""),
        )
        // With no outbounds, route or dns at all, the missing_ codes replace the unknown_ ones.
        // With no route there are no rules to check.
        assertEquals(listOf("missing_outbounds", "missing_outbound_proxy", "missing_outbound_direct", "missing_outbound_block", "missing_route_final", "missing_dns_servers", "missing_dns_final"),
            codes("""{"inbounds":[{"type":"socks"}]}"""))
    }
}
