/*
 * Exercises RetryPolicyEvaluator over a NodeRepository that sends requests to ApiStubServer's node
 * routes. Each evaluate call takes a host config, a RetryState and a list of probe results. It
 * reports node outcomes, may request replacements for failing nodes, and returns an updated state
 * that the next call can take in. The tests cover per-node failure counts, the cooldown after a
 * replacement and the suppression of standard nodes on an LTE whitelist network. They also cover
 * an API error and a missing session, checked through the requests server.received() recorded.
 */
package app.policy

import app.bootstrap.DeviceSession
import app.bootstrap.MobileAllocationProfile
import app.bootstrap.NodeCredentials
import app.bootstrap.NodeEndpoint
import app.bootstrap.NodeProtocol
import app.bootstrap.ProbePolicyProfile
import app.bootstrap.Secret
import app.data.NodeRepository
import app.kontakt.backend.BackendRepository
import app.model.HostConfig
import app.session.DeviceSessionProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.ApiStubServer
import server.NodeEndpoints

@RunWith(RobolectricTestRunner::class)
class RetryPolicyEvaluatorTest {
    private val server = ApiStubServer()
    private var session: DeviceSession? = DeviceSession("app_kontakt_android", "device-1", Secret("token-1"))
    private val sessions = object : DeviceSessionProvider {
        override fun sessionOrNull() = session
    }

    /**
     * A new NodeRepository per call, but every one reads the same session field through sessions,
     * so nulling it affects repositories built afterwards.
     */
    private fun repository() = NodeRepository(BackendRepository(RuntimeEnvironment.getApplication()) { 0L }, sessions)

    @Before
    fun start() {
        NodeEndpoints.install(server)
        server.start()
    }

    @After
    fun stop() = server.stop()

    /**
     * The node id also forms the host, the raw URI secret and the fingerprint; only the class and
     * failedAttempts vary between tests.
     */
    private fun node(id: String, nodeClass: String = "standard", failedAttempts: Int = 0) =
        NodeEndpoint(
            id, "de", NodeProtocol.VLESS, "$id.nodes.test", 443, 0, NodeCredentials("raw_uri", Secret("vless://$id")),
            emptySet<String>(), "fp-$id", "DE", "mobile", nodeClass, "unknown", failedAttempts,
        )

    /**
     * The allocation is grp-1, its node count is the size of the list, and in the first test the
     * replacement request sends revision 3 from here.
     */
    private fun host(nodes: List<NodeEndpoint>) =
        HostConfig(
            MobileAllocationProfile("grp-1", 3, "active", "2026-01-01T00:00:00Z", null, 1, nodes.size, arrayListOf<String>()),
            ProbePolicyProfile(150, 2, 50, 30, emptyList<String>()),
            nodes,
        )

    private fun result(node: NodeEndpoint, status: ProbeStatus, mode: NetworkMode = NetworkMode.NORMAL) =
        ProbeResult(node, mode, status, "probe", null, null)

    private fun paths() = server.received().map { it.path }

    @Test
    fun failingNodesAreReportedAndReplacedOnceThenCoolDown() = runBlocking {
        // Nodes a and b start with one failure each and fail this probe, one FAILED and one
        // TIMEOUT, while c and d succeed.
        val nodes = listOf(node("a", failedAttempts = 1), node("b", failedAttempts = 1), node("c"), node("d"))
        val evaluator = RetryPolicyEvaluator(repository())
        val pool = listOf(result(nodes[0], ProbeStatus.FAILED), result(nodes[1], ProbeStatus.TIMEOUT),
            result(nodes[2], ProbeStatus.SUCCESS), result(nodes[3], ProbeStatus.SUCCESS))

        val first = evaluator.evaluate(host(nodes), RetryState(), pool)

        // All four outcomes are accepted, and a's count goes from 1 to 2.
        assertEquals(4, first.accepted)
        // Both failing nodes are replaced in one request asking for 2 nodes at revision 3, and the
        // reply carries revision 4.
        assertEquals(listOf("a", "b"), first.replacement!!.replacedNodes)
        assertEquals(4, first.replacement!!.revision)
        assertEquals(2, first.state.nodes.getValue("a").failureCount)
        // The replacement time is kept in the returned state; passing that state into the next
        // evaluate is what puts it inside the cooldown.
        assertNotNull(first.state.lastReplacementAtMillis)
        val sent = server.received().last().json()
        assertEquals(3, sent.getInt("revision"))
        assertEquals(2, sent.getInt("requestedCount"))

        // Inside the cooldown, with enough usable nodes left, only the outcomes are reported.
        val second = evaluator.evaluate(host(nodes), first.state, pool)
        // No second replacement is made, yet a's failure is still counted, going from 2 to 3. The
        // paths show the order: outcomes, replacement, outcomes.
        assertNull(second.replacement)
        assertEquals(3, second.state.nodes.getValue("a").failureCount)
        assertEquals(
            listOf("/app/v1/allocations/grp-1/node-outcomes", "/app/v1/allocations/grp-1/replacements",
                "/app/v1/allocations/grp-1/node-outcomes"),
            paths(),
        )
    }

    @Test
    fun lteWhitelistSuppressesStandardNodesButReplacesWhitelistNodes() = runBlocking {
        // Both nodes start at 5 failures and both fail in LTE_WHITELIST_ONLY mode, one of standard
        // class and one of whitelist class.
        val nodes = listOf(node("std", failedAttempts = 5), node("wl", "whitelist", failedAttempts = 5))
        val pool = listOf(result(nodes[0], ProbeStatus.FAILED, NetworkMode.LTE_WHITELIST_ONLY),
            result(nodes[1], ProbeStatus.FAILED, NetworkMode.LTE_WHITELIST_ONLY))

        val evaluation = RetryPolicyEvaluator(repository()).evaluate(host(nodes), RetryState(), pool)

        val standard = evaluation.state.nodes.getValue("std")
        // The standard node's failure is not counted: it is kept at 5 and reported as skipped with
        // the reason lte_whitelist_only_standard_node.
        assertEquals(ProbeStatus.SKIPPED, standard.status)
        assertEquals(5, standard.failureCount)
        val outcome = server.received().first().json().getJSONArray("outcomes").getJSONObject(0)
        assertEquals("skipped", outcome.getString("probeStatus"))
        assertEquals("lte_whitelist_only_standard_node", outcome.getJSONObject("details").getString("suppressedReason"))
        // The whitelist node's failure does count, and it alone is replaced.
        assertEquals(listOf("wl"), evaluation.replacement!!.replacedNodes)
    }

    @Test
    fun anApiErrorIsReturnedAndNoReplacementIsAsked() = runBlocking {
        val nodes = listOf(node("a", failedAttempts = 3))
        // The outcomes route is made to answer 503.
        server.route("POST", "/app/v1/allocations/{groupId}/node-outcomes") { ApiStubServer.Response.error(503, "unavailable", "down") }

        val evaluation = RetryPolicyEvaluator(repository()).evaluate(host(nodes), RetryState(), listOf(result(nodes[0], ProbeStatus.FAILED)))

        // The 503 becomes the error http_503 with nothing accepted. Only that one request reached
        // the server, so no replacement was asked.
        assertEquals("http_503", evaluation.error)
        assertEquals(0, evaluation.accepted)
        assertEquals(1, server.received().size)

        // Without a device session nothing is sent.
        session = null
        val unregistered = RetryPolicyEvaluator(repository()).evaluate(host(nodes), RetryState(), listOf(result(nodes[0], ProbeStatus.FAILED)))
        assertEquals("unauthorized", unregistered.error)
        // Without a session the error is unauthorized and the received count stays at 1.
        assertEquals(1, server.received().size)
    }
}
