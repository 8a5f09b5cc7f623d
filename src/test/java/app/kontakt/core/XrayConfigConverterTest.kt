package app.kontakt.core

import app.kontakt.backend.CoreConfig
import app.kontakt.backend.EngineType
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test

class XrayConfigConverterTest {
    private val vless = """
        {"inbounds":[{"type":"tun","tag":"tun-in"},{"type":"socks","tag":"socks-in","listen":"127.0.0.1","listen_port":10808}],
         "outbounds":[{"type":"vless","tag":"proxy","server":"node.test","server_port":443,"uuid":"u-1","flow":"xtls-rprx-vision",
           "tls":{"enabled":true,"server_name":"sni.test","reality":{"enabled":true,"public_key":"pk","short_id":"ab"}},
           "transport":{"type":"ws","path":"/ws","headers":{"Host":"h.test"}}},
           {"type":"direct","tag":"direct"},{"type":"block","tag":"block"}],
         "route":{"final":"direct","rules":[{"action":"sniff"},{"ip_is_private":true,"outbound":"direct"},
           {"outbound":"proxy","domain_suffix":["example.org"],"package_name":["a.b"],"rule_set":["geosite-category-ru"]},
           {"outbound":"block","package_name":["only.app"]},{"outbound":"direct","domain_suffix":[" .Ru "]}]}}
    """.trimIndent()

    private fun config(json: String) = CoreConfig("main", EngineType.SingBox, json, "Main", 1L, emptyList<String>(), emptyList<String>())

    private fun convert(json: String, converter: XrayConfigConverter = XrayConfigConverter(32, false, false, false)) =
        converter.convert(config(json))

    @Test
    fun vlessProfileBecomesAnXrayConfig() {
        val converted = (convert(vless) as SuccessResult).config
        assertEquals("main-xray", converted.id)
        assertEquals(EngineType.Xray, converted.engine)
        val root = Json.parseToJsonElement(converted.generatedJson).jsonObject
        val inbounds = root["inbounds"]!!.jsonArray.map { it.jsonObject }
        assertEquals(listOf("socks:10810", "http:10811"), inbounds.map { "${it.str("protocol")}:${it.str("port")}" })
        assertEquals(setOf("127.0.0.1"), inbounds.map { it.str("listen") }.toSet())
        // route.final picks the first outbound, the one Xray sends unmatched traffic to.
        val outbounds = root["outbounds"]!!.jsonArray.map { it.jsonObject }
        assertEquals(listOf("direct", "proxy", "block"), outbounds.map { it.str("tag") })
        val proxy = outbounds[1]
        val server = proxy["settings"]!!.jsonObject["vnext"]!!.jsonArray[0].jsonObject
        assertEquals("node.test:443", "${server.str("address")}:${server.str("port")}")
        val user = server["users"]!!.jsonArray[0].jsonObject
        assertEquals(listOf("u-1", "none", "xtls-rprx-vision"), listOf(user.str("id"), user.str("encryption"), user.str("flow")))
        val stream = proxy["streamSettings"]!!.jsonObject
        assertEquals(listOf("ws", "reality"), listOf(stream.str("network"), stream.str("security")))
        assertEquals("pk", stream["realitySettings"]!!.jsonObject.str("publicKey"))
        assertEquals("/ws", stream["wsSettings"]!!.jsonObject.str("path"))
        // Without geosite.dat the rule set adds nothing; the package-only rule is dropped.
        val rules = root["routing"]!!.jsonObject["rules"]!!.jsonArray.map { it.jsonObject }
        assertEquals(listOf("direct", "proxy", "direct"), rules.map { it.str("outboundTag") })
        assertEquals(listOf("domain:example.org"), rules[1]["domain"]!!.jsonArray.map { it.jsonPrimitive.content })
        assertEquals(true, rules[0]["ip"]!!.jsonArray.map { it.jsonPrimitive.content }.contains("10.0.0.0/8"))
        // With the geo files the rule set becomes a geosite entry, and a direct .ru rule adds geoip:ru.
        val geo = Json.parseToJsonElement((convert(vless, XrayConfigConverter(32, true, true, true)) as SuccessResult).config.generatedJson)
        val geoRules = geo.jsonObject["routing"]!!.jsonObject["rules"]!!.jsonArray.map { it.jsonObject }
        assertEquals(listOf("domain:example.org", "geosite:category-ru"), geoRules[1]["domain"]!!.jsonArray.map { it.jsonPrimitive.content })
        assertEquals(listOf("geoip:ru"), geoRules[2]["ip"]!!.jsonArray.map { it.jsonPrimitive.content })
    }

    @Test
    fun unusableSourcesFailWithTheirCodes() {
        assertEquals("xray_config_parse_failed", (convert("{oops") as FailureResult).failure.code)
        assertEquals("xray_proxy_missing", (convert("""{"outbounds":[{"type":"direct","tag":"direct"}]}""") as FailureResult).failure.code)
        val shadowsocks = """{"outbounds":[{"type":"shadowsocks","tag":"proxy","server":"s","server_port":1}]}"""
        assertEquals("xray_proxy_unsupported", (convert(shadowsocks) as FailureResult).failure.code)
    }

    private fun JsonObject.str(key: String) = this[key]?.jsonPrimitive?.content
}
