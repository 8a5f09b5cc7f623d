/*
 * Runs SingBoxConfigBuilder end to end. A profile parsed from a vless share link, a policy built
 * by the rule and policy helpers, and per-app exceptions go into a CoreConfigBuildRequest. The
 * test then parses the generated JSON to check inbounds, outbounds, TLS, route rules and the
 * redacted copy. The second test sends requests that each carry one defect and expects exactly the
 * single build error that defect names. The codes helper casts the outcome to CoreConfigFailure,
 * so an unexpected success fails by cast.
 */
package app.coreconfig

import app.bootstrap.AppFilterMode
import app.bootstrap.PerAppRoutingPolicy
import app.bootstrap.RouteAction
import app.bootstrap.RouteMatch
import app.bootstrap.RouteRule
import app.bootstrap.RoutingPolicy
import app.kontakt.backend.EngineType
import app.kontakt.support3.ShareLinkParser
import app.kontakt.support3.Success
import app.routing.UserAppExceptions
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A share link's profile, the routing policy and the inbounds become the core's JSON config. */
class SingBoxConfigBuilderTest {
    /**
     * The cast to Success throws if the parser refuses the link, which fails each test before its
     * asserts run.
     */
    private val profile = (ShareLinkParser(6).parse("vless://u-1@vl.example:443?security=reality&pbk=pk&sid=ab&sni=cdn.example#Main") as Success).profile

    /**
     * Only domain suffixes and rule-set names can be set here, and the other match lists stay
     * empty. A rule given neither therefore has a match with nothing in it.
     */
    private fun rule(id: String, action: RouteAction, suffixes: List<String> = emptyList(), ruleSets: List<String> = emptyList()) =
        RouteRule(id, action, RouteMatch(emptyList<Any>(), suffixes, emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), ruleSets))

    /**
     * The default action is PROXY, and the schema is 1 unless overridden. com.blocked in the
     * per-app lists is what the first test finds in the package_name rule at index 2.
     */
    private fun policy(vararg rules: RouteRule, schema: Int = 1) = RoutingPolicy(
        schema, "v1", "sum", null, RouteAction.PROXY, rules.toList(),
        PerAppRoutingPolicy(AppFilterMode.ALL_APPS, emptyList<Any>(), emptyList<Any>(), listOf("com.blocked")),
    )

    /**
     * Reads a primitive as text, so a number such as listen_port comes back as "20808". A missing
     * key throws NullPointerException from the !!.
     */
    private fun JsonObject.str(key: String) = this[key]!!.jsonPrimitive.content

    private fun codes(outcome: ConfigOutcome) = (outcome as CoreConfigFailure).errors.map { it.code }

    @Test
    fun profilePolicyAndInboundsBecomeTheCoreConfig() {
        val outcome = SingBoxConfigBuilder().buildConfig(
            CoreConfigBuildRequest(
                profile,
                policy(rule("ru", RouteAction.DIRECT, listOf("example.ru"))),
                UserAppExceptions(emptyList<Any>(), listOf("com.bank"), emptyList<Any>()),
                inbounds = InboundPolicy(20808, 20809, 4),
            ),
        ) as CoreConfigSuccess
        val config = outcome.config
        assertEquals(EngineType.SingBox, config.engine)
        // The builder generates the id, so only its prefix is fixed. The id itself is the failure
        // message.
        assertTrue(config.id, config.id.startsWith("kontakt-"))
        // com.bank comes from the user's exceptions. It is excluded from the tunnel here and also
        // routed direct by rule 3.
        assertEquals(listOf("com.bank"), config.tunExcludedPackages)
        val root = Json.parseToJsonElement(config.generatedJson).jsonObject
        val inbounds = root["inbounds"]!!.jsonArray.map { it.jsonObject }
        // Ports 20808 and 20809 from InboundPolicy become a socks inbound, then an http inbound,
        // in that order.
        assertEquals(listOf("socks:20808", "http:20809"), inbounds.map { "${it.str("type")}:${it.str("listen_port")}" })
        val outbounds = root["outbounds"]!!.jsonArray.map { it.jsonObject }
        // The outbound order is fixed, so outbounds[0] is the proxy built from the profile.
        assertEquals(listOf("proxy", "direct", "block"), outbounds.map { it.str("tag") })
        val proxy = outbounds[0]
        // The part of the link before @ is the uuid, and host and port are split at the colon.
        // server_port is compared as text through str.
        assertEquals(listOf("vless", "vl.example", "443", "u-1"), listOf(proxy.str("type"), proxy.str("server"), proxy.str("server_port"), proxy.str("uuid")))
        val tls = proxy["tls"]!!.jsonObject
        assertEquals("cdn.example", tls.str("server_name"))
        // The link's pbk and sid parameters become the reality public_key and short_id.
        assertEquals(listOf("pk", "ab"), tls["reality"]!!.jsonObject.let { listOf(it.str("public_key"), it.str("short_id")) })
        // Sniff, private ranges direct, the per-app block and direct lists, then the policy's rule.
        val route = root["route"]!!.jsonObject
        val rules = route["rules"]!!.jsonArray.map { it.jsonObject }
        assertEquals("sniff", rules[0].str("action"))
        assertEquals(listOf("com.blocked"), rules[2]["package_name"]!!.jsonArray.map { it.jsonPrimitive.content })
        assertEquals(listOf("direct", "com.bank"), listOf(rules[3].str("outbound"), rules[3]["package_name"]!!.jsonArray[0].jsonPrimitive.content))
        // The policy's own rule comes after the builder's fixed rules, at index 4. Its DIRECT
        // action becomes outbound direct.
        assertEquals(listOf("direct", "example.ru"), listOf(rules[4].str("outbound"), rules[4]["domain_suffix"]!!.jsonArray[0].jsonPrimitive.content))
        // The route's final outbound comes from the policy's default PROXY action.
        assertEquals("proxy", route.str("final"))
        // The redacted JSON must not contain the uuid u-1. The JSON is passed as the message so a
        // failure shows it.
        assertTrue(outcome.redactedJson, !outcome.redactedJson.contains("u-1"))
    }

    @Test
    fun badRequestsGiveTheBuildErrorTheyName() {
        val builder = SingBoxConfigBuilder()
        // Schema 2 with no rules: only the schema error is reported.
        assertEquals(listOf("routing_policy_unsupported_schema"), codes(builder.buildConfig(CoreConfigBuildRequest(profile, policy(schema = 2)))))
        // A rule with no suffixes and no rule sets has an empty match, which the builder refuses.
        assertEquals(listOf("routing_policy_empty_rule_match"), codes(builder.buildConfig(CoreConfigBuildRequest(profile, policy(rule("none", RouteAction.DIRECT))))))
        // A rule set with no verified local asset cannot be routed.
        assertEquals(listOf("missing_rule_set_asset"), codes(builder.buildConfig(CoreConfigBuildRequest(profile, policy(rule("geo", RouteAction.PROXY, ruleSets = listOf("geosite-ru")))))))
        // A profile of type custom, parsed from JSON, is refused even with the request's default
        // policy and inbounds.
        val custom = (ShareLinkParser(1).parse("{\"type\":\"custom\",\"endpoint\":\"c.example\",\"port\":8443}") as Success).profile
        assertEquals(listOf("custom_json_unsupported"), codes(builder.buildConfig(CoreConfigBuildRequest(custom))))
    }
}
