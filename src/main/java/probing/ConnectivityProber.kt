package probing

import app.autoswitch.ProbeTarget
import app.autoswitch.ProbeTargetCheck

/** Checks one probe target over the current network. */
interface ConnectivityProber {
    suspend fun probe(target: ProbeTarget): ProbeTargetCheck
}
