/*
 * Tests AutoSwitchCoordinator.planAndSwitch on a three-server catalog. The prober answers from a
 * map and the switch source returns an outcome each test chooses. The prober records each probed
 * id and throws for ids without a result. The source records each id it was asked to connect. The
 * tests check which servers get probed, which one is chosen, whether SwitchGuard holds or records
 * the switch, and what the request's HealthRegistry holds afterwards.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.autoswitch

import app.bootstrap.NodeProtocol
import app.kontakt.diagnostics.NoopFlowLogSink
import app.vpn.switcher.VpnSwitchCoordinator
import guard.SwitchGuard
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import routing.NodeKind
import routing.ServerCatalog
import routing.ServerLocation
import routing.ServerNode

class AutoSwitchCoordinatorTest {
    private val now = 50_000_000L
    /**
     * Priorities are de-1 20, de-2 10 and nl-1 0. The current server is de-1, and nl-1 (0) is
     * tried before de-2 (10).
     */
    private val catalog = ServerCatalog(
        arrayListOf(ServerLocation("de", "DE", "de", "Germany", listOf("de-1", "de-2")), ServerLocation("nl", "NL", "nl", "Netherlands", listOf("nl-1"))),
        arrayListOf(node("de-1", "de", 20), node("de-2", "de", 10), node("nl-1", "nl", 0)),
    )
    /**
     * Per-test records of ids, compared in call order by the assertions.
     */
    private val probed = mutableListOf<String>()
    private val connected = mutableListOf<String>()

    private fun node(id: String, location: String, priority: Int) =
        ServerNode(id, location, NodeProtocol.VLESS, setOf(NodeProtocol.VLESS), "$id.nodes.test", 443, priority, null, emptySet<String>(), NodeKind.NORMAL)

    /**
     * DOWN gives ok false and rate 0.0, and HEALTHY gives rate 1.0. Any other status is ok with
     * rate 0.5; for example, DEGRADED gives ok true and 0.5.
     */
    private fun health(id: String, status: HealthStatus, latency: Long? = 300, checkedAt: Long = now): ServerHealth {
        val ok = status != HealthStatus.DOWN
        val rate = if (status == HealthStatus.HEALTHY) 1.0 else if (ok) 0.5 else 0.0
        return HealthReport(id, status, NodeProtocol.VLESS, ok, ok, latency, rate, 0.0, 0.0, ok, emptyList<Any>(), checkedAt, null)
    }

    /** Answers from the given health per server; a missing entry makes the probe throw. */
    private fun prober(results: Map<String, ServerHealth>) = object : Prober {
        override suspend fun run(serverNode: ServerNode, list: List<ProbeTarget>): ServerHealth {
            probed += serverNode.id
            return results[serverNode.id] ?: throw IllegalStateException("core did not start")
        }
    }

    /**
     * Records the server id, then returns the outcome the test supplies without suspending.
     */
    private fun executor(outcome: (ScoredServer) -> FirstRunStep) = object : ServerProbeSource {
        override fun probe(server: ScoredServer, key: String, continuation: ContinuationImpl): Any {
            connected += server.server.id
            return outcome(server)
        }
    }

    /**
     * The default source: each switch succeeds with the config id cfg- plus the server id.
     */
    private val switchTo = executor { ProbeSwitched("cfg-" + it.server.id) }

    /**
     * Every request starts from de-1 on Wi-Fi with normal internet at the fixed now.
     */
    private fun request(trigger: SwitchTrigger, cache: HealthRegistry = HealthRegistry()) =
        AutoSwitchRequest(catalog, "de-1", cache, ServerRankingContext(NetworkType.WIFI, ConnectivityMode.NORMAL_INTERNET), now, trigger, emptyList(), null)

    private fun coordinator(guard: SwitchGuard, results: Map<String, ServerHealth>) =
        AutoSwitchCoordinator(VpnSwitchCoordinator(guard, 0), prober(results), NoopFlowLogSink.INSTANCE)

    @Test
    fun aFailingCurrentServerIsSwitchedAwayFromAndRecorded() = runBlocking {
        val guard = SwitchGuard(emptyList(), SwitchGuardPolicy())
        val request = request(SwitchTrigger.FOREGROUND)
        val results = mapOf("de-1" to health("de-1", HealthStatus.DOWN), "nl-1" to health("nl-1", HealthStatus.HEALTHY), "de-2" to health("de-2", HealthStatus.HEALTHY))

        val result = coordinator(guard, results).planAndSwitch(request, switchTo) as Switched

        // Candidates go by catalog priority, and the first healthy one ends the plan.
        assertEquals("nl-1", result.toServerId)
        assertEquals("cfg-nl-1", result.execution.configId)
        // de-2 is never probed because nl-1 came earlier and was healthy.
        assertEquals(listOf("de-1", "nl-1"), result.probedServerIds)
        assertEquals(listOf("de-1", "nl-1"), probed)
        // The guard gains exactly one record, de-1 to nl-1 at now.
        assertEquals(listOf(SwitchRecord("de-1", "nl-1", now, result.reason)), guard.history)
        assertEquals(HealthStatus.DOWN, request.healthCache.find("de-1").status)
    }

    @Test
    fun theGuardHoldsAnOptionalSwitchSoonAfterTheLastOne() = runBlocking {
        // A switch made one minute before now is already in the history.
        val guard = SwitchGuard(listOf(SwitchRecord("nl-1", "de-1", now - 60_000, "earlier")), SwitchGuardPolicy())
        val results = mapOf("de-1" to health("de-1", HealthStatus.DEGRADED), "nl-1" to health("nl-1", HealthStatus.HEALTHY))

        // PERIODIC with a DEGRADED current server makes the switch optional, so the recent switch
        // lets the guard hold it.
        val held = coordinator(guard, results).planAndSwitch(request(SwitchTrigger.PERIODIC), switchTo) as Held

        assertEquals(HoldReason.SWITCH_GUARD, held.selection.reason)
        assertTrue(connected.isEmpty())
        assertEquals(1, guard.history.size)
    }

    @Test
    fun aPeriodicCheckKeepsAFreshHealthyCurrentServerUnprobed() = runBlocking {
        val cache = HealthRegistry()
        // de-1 was checked five minutes before now and was healthy, so the plan keeps it without
        // probing.
        cache.merge(health("de-1", HealthStatus.HEALTHY, checkedAt = now - 300_000))
        val results = mapOf("nl-1" to health("nl-1", HealthStatus.HEALTHY), "de-2" to health("de-2", HealthStatus.HEALTHY))

        val held = coordinator(SwitchGuard(emptyList(), SwitchGuardPolicy()), results).planAndSwitch(request(SwitchTrigger.PERIODIC, cache), switchTo) as Held

        assertEquals(HoldReason.CURRENT_HEALTHY, held.selection.reason)
        // The other two servers are still probed.
        assertEquals(setOf("nl-1", "de-2"), probed.toSet())
        // The cache then holds all three servers: the cached one plus the two probed.
        assertEquals(3, cache.servers.size)
    }

    @Test
    fun aThrowingProbeCountsAsDownAndARejectedSwitchIsNotRecorded() = runBlocking {
        val guard = SwitchGuard(emptyList(), SwitchGuardPolicy())
        val request = request(SwitchTrigger.DEGRADED)

        // Only nl-1 has a result, so probing de-1 throws.
        val result = coordinator(guard, mapOf("nl-1" to health("nl-1", HealthStatus.HEALTHY)))
            .planAndSwitch(request, executor { ProbeRejected("profile_missing") }) as SwitchRejected

        assertEquals("nl-1", result.toServerId)
        assertEquals("profile_missing", result.message)
        // The thrown exception's simple class name becomes de-1's error code.
        assertEquals("IllegalStateException", request.healthCache.find("de-1").errorCode)
        // A rejected switch leaves the guard history empty.
        assertTrue(guard.history.isEmpty())
    }
}
