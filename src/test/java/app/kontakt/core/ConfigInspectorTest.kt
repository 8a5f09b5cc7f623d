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

    @Test
    fun coreConfigRefusesBlankFieldsAndMixedTunLists() {
        val fail = { block: () -> Unit -> runCatching(block).exceptionOrNull()?.message }
        assertEquals("CoreConfig.id must not be blank", fail { CoreConfig(" ", EngineType.SingBox, "{}", "C", 1L, emptyList<String>(), emptyList<String>()) })
        assertEquals("CoreConfig.generatedJson must not be blank", fail { CoreConfig("c", EngineType.SingBox, "", "C", 1L, emptyList<String>(), emptyList<String>()) })
        assertEquals(
            "CoreConfig cannot mix included and excluded TUN package lists.",
            fail { CoreConfig("c", EngineType.SingBox, "{}", "C", 1L, listOf("a.b"), listOf("c.d")) },
        )
        // copyWith keeps the profile name and TUN lists and checks the new values again.
        val copy = CoreConfig.copyWith(CoreConfig("c", EngineType.SingBox, "{}", "C", 1L, listOf("a.b"), emptyList<String>()), "c2", EngineType.Xray, "[]")
        assertEquals(listOf("c2", "C", "[a.b]"), listOf(copy.id, copy.profileName, copy.tunIncludedPackages.toString()))
        assertEquals("CoreConfig.id must not be blank", fail { CoreConfig.copyWith(copy, "", EngineType.Xray, "[]") })
    }
}
