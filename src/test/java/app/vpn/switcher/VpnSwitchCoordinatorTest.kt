/*
 * Tests of VpnSwitchCoordinator. selectServer runs on a fixed catalog of five nodes in three
 * locations, with health reports, a switch history and a ranking context, and returns a switch
 * candidate, a hold or a degraded decision. recordSwitch trims the guard's history to its time
 * window. detect sorts the network into a connectivity mode by probing local stubs whose targets
 * the test takes down or turns captive. The probe stubs are shared, so every test resets them
 * afterwards.
 */
package app.vpn.switcher

import app.autoswitch.ConnectivityMode
import app.autoswitch.DegradedDecision
import app.autoswitch.HealthRegistry
import app.autoswitch.HealthReport
import app.autoswitch.HealthStatus
import app.autoswitch.HoldDecision
import app.autoswitch.HoldReason
import app.autoswitch.AutoServerSelectionRequest
import app.autoswitch.NetworkType
import app.autoswitch.ProbeTargets
import app.autoswitch.ServerRankingContext
import app.autoswitch.SwitchCandidateDecision
import app.autoswitch.SwitchGuardPolicy
import app.autoswitch.SwitchRecord
import app.bootstrap.NodeProtocol
import app.kontakt.diagnostics.NoopFlowLogSink
import guard.SwitchGuard
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import app.connectivity.WordBreakBuffer
import binding.ProberBinding
import routing.ClientConfig
import routing.NodeKind
import routing.ServerCatalog
import routing.ServerLocation
import routing.ServerNode
import server.ProbeTargetStubs

class VpnSwitchCoordinatorTest {
    /**
     * One shared stub instance serves TCP on both addresses; because it is shared, reset() after
     * each test undoes any targets the test took down or made captive.
     */
    private val stubs = ProbeTargetStubs.shared().serveTcp("8.8.8.8:443", "77.88.8.8:443")
    /**
     * A fixed clock: reports, history records and selection requests all use it, so the time
     * windows give the same result on every run.
     */
    private val now = 10_000_000L

    @After
    fun reset() = stubs.reset()

    /**
     * Each node speaks only VLESS on port 443, with a host name built from its id; kind is NORMAL
     * unless given.
     */
    private fun node(id: String, location: String, kind: NodeKind = NodeKind.NORMAL) =
        ServerNode(id, location, NodeProtocol.VLESS, setOf(NodeProtocol.VLESS), "$id.nodes.test", 443, 0, null, emptySet<String>(), kind)

    private val nodes = listOf(
        node("de-1", "de"), node("de-2", "de"), node("nl-1", "nl"), node("ru-wl", "ru", NodeKind.WHITELIST), node("de-wl", "de", NodeKind.WHITELIST),
    )
    /**
     * Germany lists three nodes, including the whitelist node de-wl; Russia holds only the
     * whitelist node ru-wl.
     */
    private val catalog = ServerCatalog(
        arrayListOf(
            ServerLocation("de", "DE", "de", "Germany", listOf("de-1", "de-2", "de-wl")),
            ServerLocation("nl", "NL", "nl", "Netherlands", listOf("nl-1")),
            ServerLocation("ru", "RU", "ru", "Russia", listOf("ru-wl")),
        ),
        ArrayList(nodes),
    )

    /**
     * ok defaults to "not DOWN" and sets the report's success flags and its success rate (1.0 or
     * 0.0); every report is stamped with now.
     */
    private fun health(id: String, status: HealthStatus, latency: Long?, ok: Boolean = status != HealthStatus.DOWN) =
        HealthReport(id, status, NodeProtocol.VLESS, ok, ok, latency, if (ok) 1.0 else 0.0, 0.0, 0.0, ok, emptyList<Any>(), now, null)

    /**
     * Builds a fresh guard and coordinator on each call, so the history is exactly what is passed
     * in. Reports are keyed by server id, and the default context is WiFi with normal internet.
     */
    private fun select(
        current: String,
        reports: List<HealthReport>,
        history: List<SwitchRecord> = emptyList(),
        context: ServerRankingContext = ServerRankingContext(NetworkType.WIFI, ConnectivityMode.NORMAL_INTERNET),
    ) = VpnSwitchCoordinator(SwitchGuard(history, SwitchGuardPolicy()), 0).selectServer(
        AutoServerSelectionRequest(catalog, ClientConfig.INSTANCE, current, HealthRegistry(reports.associateBy { it.serverId }, 0), context, now),
    )

    @Test
    fun aDownServerIsLeftForTheFastestHealthyOne() {
        // de-1 is down; nl-1 at 300 ms beats de-2 at 1200 ms, so it is chosen even though de-2 is
        // in the same location.
        val decision = select(
            "de-1",
            listOf(health("de-1", HealthStatus.DOWN, null), health("de-2", HealthStatus.HEALTHY, 1_200), health("nl-1", HealthStatus.HEALTHY, 300)),
        ) as SwitchCandidateDecision

        assertEquals("nl-1", decision.candidate.server.id)
        assertEquals("de-1", decision.fromServerId)
        assertEquals("Current server failed health check; switching to keep connectivity.", decision.reason)
    }

    @Test
    fun theGuardHoldsOptionalSwitchesButNotForcedOnes() {
        val degraded = listOf(health("de-1", HealthStatus.DEGRADED, 900), health("nl-1", HealthStatus.HEALTHY, 200))
        // With a healthy current server, the switch is held even though nl-1 is faster (200 ms
        // against 900 ms).
        assertEquals(HoldReason.CURRENT_HEALTHY, (select("de-1", listOf(health("de-1", HealthStatus.HEALTHY, 900), degraded[1])) as HoldDecision).reason)
        // A degraded current server makes the switch optional, and with no history nothing blocks
        // it.
        assertTrue(select("de-1", degraded) is SwitchCandidateDecision)

        // A switch one minute ago (60_000 ms) is inside the default policy's minimum interval.
        val recent = listOf(SwitchRecord("nl-1", "de-1", now - 60_000, "earlier"))
        val held = select("de-1", degraded, recent) as HoldDecision
        assertEquals(HoldReason.SWITCH_GUARD, held.reason)
        assertEquals("Minimum switch interval has not elapsed.", held.message)

        // Entering LTE whitelist mode forces the switch, to the whitelist server outside excluded countries.
        val whitelist = ServerRankingContext(NetworkType.LTE, ConnectivityMode.WHITELIST_MODE)
        // The recent switch would hold an optional move, but whitelist mode forces this one. ru-wl
        // is not chosen even though it matches de-1's 100 ms; de-wl is picked at 400 ms.
        val forced = select(
            "de-1",
            listOf(health("de-1", HealthStatus.HEALTHY, 100), health("ru-wl", HealthStatus.HEALTHY, 100), health("de-wl", HealthStatus.HEALTHY, 400)),
            recent,
            whitelist,
        ) as SwitchCandidateDecision
        assertEquals("de-wl", forced.candidate.server.id)
        assertEquals("Entering LTE whitelist mode because external targets are unavailable.", forced.reason)

        // With no checked whitelist server, a normal one is no candidate: the current server is kept, degraded.
        val noWhitelist = select("de-1", listOf(health("de-1", HealthStatus.HEALTHY, 100), health("nl-1", HealthStatus.HEALTHY, 100)), recent, whitelist)
        // The decision is compared as a whole, so the kept server id and the message must both
        // match.
        assertEquals(DegradedDecision("de-1", "Whitelist mode is detected and no checked whitelist candidate is available."), noWhitelist)
    }

    @Test
    fun recordSwitchKeepsOnlyTheWindow() {
        // The records sit 1_900_000 ms (about 31.7 minutes) and 600_000 ms (10 minutes) in the
        // past, so the default window ends somewhere between the two.
        val guard = SwitchGuard(listOf(SwitchRecord("a", "b", now - 1_900_000, "old"), SwitchRecord("b", "c", now - 600_000, "kept")), SwitchGuardPolicy())
        // The coordinator writes to the guard it was given, so the change can be read back from
        // that same guard.
        VpnSwitchCoordinator(guard, 0).recordSwitch(SwitchRecord("c", "d", now, "new"))
        assertEquals(listOf("kept", "new"), guard.history.map { it.reason })
    }

    @Test
    fun detectClassifiesTheNetworkFromLoopbackProbes() = runBlocking {
        // The detector takes a prober binding, a clock fixed at now, and an event logger that
        // discards its events.
        val detector = VpnSwitchCoordinator(ProberBinding(WordBreakBuffer(0)), { now }, EventLogger(NoopFlowLogSink.INSTANCE))

        val normal = detector.detect(ProbeTargets.FullTargets)
        assertEquals(ConnectivityMode.NORMAL_INTERNET, normal.mode)
        assertEquals(1.0, normal.externalSuccessRate, 0.0)
        // The control target's health path must have been requested, and not only the external
        // targets.
        assertTrue(stubs.received().contains("mobile-api.service-host.example/health"))

        // Takes down the external hosts and both TCP targets; the control target still answers,
        // which is what sets whitelist mode apart.
        stubs.down("ya.ru", "yandex.ru", "github.com", "8.8.8.8:443", "77.88.8.8:443")
        val whitelist = detector.detect(ProbeTargets.FullTargets)
        assertEquals(ConnectivityMode.WHITELIST_MODE, whitelist.mode)
        assertEquals(1.0, whitelist.controlSuccessRate, 0.0)
        assertEquals(0.0, whitelist.externalSuccessRate, 0.0)

        // A captive portal lets TCP through and redirects every HTTP request to its sign-in page.
        stubs.reset()
        // After reset every target answers again, but over HTTP they all redirect to a sign-in
        // page.
        stubs.captive(true)
        assertEquals(ConnectivityMode.CAPTIVE_OR_BROKEN, detector.detect(ProbeTargets.FullTargets).mode)
    }
}
