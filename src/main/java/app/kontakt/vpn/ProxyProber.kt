package app.kontakt.vpn

import androidx.lifecycle.SuspendDispatchLambda
import app.autoswitch.ProbeTarget
import app.autoswitch.ProbeTargetCheck
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The prober of targets through a probe core's SOCKS inbound: the diagnostics' probe role. */
typealias ProxyProber = VpnDiagnostics

/** Probes one target through the SOCKS inbound on port (SuspendDispatchLambda's SOCKS case), off the caller's thread. */
suspend fun ProxyProber.probeTarget(target: ProbeTarget, port: Int): ProbeTargetCheck =
    withContext(Dispatchers.IO) { SuspendDispatchLambda(port, target, this@probeTarget).invoke(this) as ProbeTargetCheck }

/** Whether something accepts connections on the loopback port (a 200 ms connect). */
fun isLocalTcpPortListening(port: Int): Boolean = try {
    Socket().use { it.connect(InetSocketAddress("127.0.0.1", port), 200) }
    true
} catch (e: java.io.IOException) {
    false
}
