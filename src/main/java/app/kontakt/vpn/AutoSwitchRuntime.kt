@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.kontakt.vpn

import android.net.Network
import app.autoswitch.ProbeFailed
import app.autoswitch.ProbeRejected
import app.autoswitch.ProbeStatus
import app.autoswitch.ProbeSwitched
import app.autoswitch.ProbeTarget
import app.autoswitch.ProbeTargetCheck
import app.autoswitch.ScoredServer
import app.autoswitch.ServerProbeSource
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import probing.ConnectivityProber

/** Moves the running session to a server: the candidate, the reason and the server it leaves. True once it runs there. */
typealias ServerSwitcher = suspend (VpnAutoSwitchServerProfile, String, String) -> Boolean

/** Epoch milliseconds. */
typealias WallClock = () -> Long

/** Records a runtime diagnostic of the auto-switch: its code, message and whether it is fatal. */
fun interface EventLogger {
    fun record(code: String, message: String, fatal: Boolean)
}

/** The clock that spaces the supervisor's switches. */
class SwitchRateLimiter(val clock: WallClock)

/**
 * Carries out a switch the coordinator decided on: finds the candidate in the runtime profile and
 * asks the service to move there. The outcome is ProbeSwitched with the config id, ProbeRejected
 * for a server the profile does not list, or ProbeFailed when the session did not come up on it.
 */
class ServerSwitchAction(
    private val profile: VpnAutoSwitchRuntimeProfile,
    private val supervisor: AutoSwitchSupervisor,
    private val currentServerId: String?,
) : ServerProbeSource {
    override fun probe(server: ScoredServer, key: String, continuation: ContinuationImpl): Any? {
        val block: suspend () -> Any = { switchTo(server, key) }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any>)
    }

    private suspend fun switchTo(candidate: ScoredServer, reason: String): Any {
        val target = profile.servers.map { it as VpnAutoSwitchServerProfile }.firstOrNull { it.id == candidate.server.id }
            ?: return ProbeRejected("Server ${candidate.server.id} is not in the runtime profile.")
        if (!supervisor.serverSwitcher(target, reason, currentServerId.orEmpty())) {
            return ProbeFailed("The session did not reach Running on ${target.id}.")
        }
        supervisor.activeServerId = target.id
        return ProbeSwitched(target.configId)
    }
}

/**
 * Probes targets over one underlying network rather than the default route (the VPN's own): a
 * tcp:// target by connecting, any other by a GET with redirects off.
 */
class DirectProbeClient : ConnectivityProber {
    var network: Network? = null

    override suspend fun probe(target: ProbeTarget): ProbeTargetCheck = withContext(Dispatchers.IO) {
        val startedAt = System.currentTimeMillis()
        val helper = VpnRuntimeHelper(network)
        try {
            if (target.url.startsWith("tcp://", ignoreCase = true)) {
                VpnRuntimeHelper.probeTcp(helper, target, startedAt)
            } else {
                VpnRuntimeHelper.probeHttp(helper, target, startedAt)
            }
        } catch (e: IOException) {
            ProbeTargetCheck(target, ProbeStatus.FAILED, null, null, "io")
        }
    }
}
