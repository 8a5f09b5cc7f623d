package pipeline

import app.autoswitch.ProbeTarget
import app.autoswitch.Prober
import app.autoswitch.ServerHealth
import routing.ServerNode

/**
 * Probes a node with the first prober that handles its protocol: a prober that does not reports
 * protocol_mismatch, and the next one is asked. With none left, the last report stands.
 */
class CompositeProbeExecutor(private vararg val probers: Prober) : Prober {
    override suspend fun run(serverNode: ServerNode, list: List<ProbeTarget>): ServerHealth {
        var report: ServerHealth? = null
        for (prober in probers) {
            report = prober.run(serverNode, list)
            if (report.errorCode != "protocol_mismatch") return report
        }
        return report ?: throw IllegalStateException("No prober is configured.")
    }
}
