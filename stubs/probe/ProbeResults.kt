package probe

import app.autoswitch.ProbeStatus
import app.autoswitch.ProbeTarget
import app.autoswitch.ProbeTargetCheck

/** A probe's result under the names the probe blocks use: the app's ProbeTargetCheck. */
typealias ProbeResult = ProbeTargetCheck

/** ProbeTargetCheck with Kotlin's named and default arguments. */
fun ProbeResult(target: ProbeTarget, status: ProbeStatus, latencyMs: Number? = null, httpStatusCode: Int? = null, error: String? = null): ProbeTargetCheck =
    ProbeTargetCheck(target, status, latencyMs?.toLong(), httpStatusCode, error)

/** A probe's result through a proxy: the same ProbeTargetCheck. */
fun ProxyProbeResult(target: ProbeTarget, status: ProbeStatus, latencyMs: Long?, httpStatusCode: Int? = null, error: String? = null): ProbeTargetCheck =
    ProbeTargetCheck(target, status, latencyMs, httpStatusCode, error)
