package app.kontakt.core

import app.kontakt.backend.CoreConfig
import app.kontakt.backend.EngineType
import org.junit.Assert.assertEquals
import org.junit.Test

class ConfigInspectorTest {
    private fun config(json: String) = CoreConfig("c", EngineType.SingBox, json, "C", 1L, emptyList<String>(), emptyList<String>())

    @Test
    fun inspectionReadsOutboundTypesAndTunPackages() {
        val json = """{"inbounds":[{"type":"tun","include_package":["a.b"," ","c.d"]},{"type":"tun","include_package":["a.b","e.f"]},
            {"type":"socks","include_package":["x.y"]}],"outbounds":[{"tag":"proxy","type":"VLESS"},{"tag":"proxy","type":"naive"}]}"""
        assertEquals(listOf("a.b", "c.d", "e.f"), ConfigInspector.tunInboundValues(config(json), "include_package"))
        // Only the first outbound with the tag counts, and the type is compared ignoring case.
        assertEquals(true, ConfigInspector.hasOutboundType(config(json), "vless", "proxy"))
        assertEquals(false, ConfigInspector.hasOutboundType(config(json), "naive", "proxy"))
        assertEquals(false, ConfigInspector.hasOutboundType(config("not json"), "vless", "proxy"))
        assertEquals(emptyList<String>(), ConfigInspector.tunInboundValues(config("not json"), "include_package"))
    }
}
