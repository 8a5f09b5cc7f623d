package app.kontakt.core

import app.kontakt.backend.CoreConfig
import app.kontakt.backend.EngineType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class NaiveOutboundParserTest {
    private fun config(json: String) = CoreConfig("n1", EngineType.Naive, json, "Naive", 1L, emptyList<String>(), emptyList<String>())

    private val naive = """{"inbounds":[{"type":"tun"},{"type":"socks","listen_port":2080},{"type":"http","listen":"127.0.0.2","listen_port":2081}],
        "outbounds":[{"type":"naive","tag":"proxy","server":"n.test","server_port":443,"username":"u@x","password":"p:w/1","quic":"true",
        "insecure_concurrency":2,"extra_headers":{"X-A":"1","X-Blank":" "}}]}"""

    @Test
    fun naiveOutboundBecomesTheRuntimeSpec() {
        val spec = NaiveOutboundParser.parseNaiveOutbound(config(naive), null)!!
        assertEquals("quic://u%40x:p%3Aw%2F1@n.test:443", spec.proxyUrl)
        assertEquals(listOf("socks://127.0.0.1:2080", "http://127.0.0.2:2081"), spec.listenUrls)
        assertEquals(2, spec.insecureConcurrency)
        assertEquals("X-A: 1\r\n", spec.extraHeaders)
        // Listen URLs given by the caller win over the config's inbounds.
        assertEquals(listOf("socks://127.0.0.1:10810"), NaiveOutboundParser.parseNaiveOutbound(config(naive), listOf(" ", "socks://127.0.0.1:10810"))!!.listenUrls)
        // Core inspection sees the naive proxy outbound.
        assertEquals(true, ConfigInspector.hasOutboundType(config(naive), "NAIVE", "proxy"))
    }

    @Test
    fun unusableNaiveOutboundsGiveNoSpec() {
        assertNull(NaiveOutboundParser.parseNaiveOutbound(config("not json"), null))
        assertNull(NaiveOutboundParser.parseNaiveOutbound(config("""{"outbounds":[{"type":"vless","tag":"proxy"}]}"""), null))
        assertNull(NaiveOutboundParser.parseNaiveOutbound(config("""{"outbounds":[{"type":"naive","tag":"proxy","server":"s","server_port":1,"username":"u"}]}"""), null))
        val plain = """{"outbounds":[{"type":"naive","tag":"proxy","server":"s","server_port":1,"username":"u","password":"p"}]}"""
        val spec = NaiveOutboundParser.parseNaiveOutbound(config(plain), null)!!
        assertEquals("https://u:p@s:1", spec.proxyUrl)
        assertEquals(listOf("socks://127.0.0.1:10808"), spec.listenUrls)
    }
}
