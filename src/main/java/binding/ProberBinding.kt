package binding

import app.autoswitch.ProbeTarget
import app.autoswitch.ProbeTargetCheck
import app.connectivity.WordBreakBuffer
import androidx.lifecycle.SuspendDispatchLambda
import kotlinx.coroutines.coroutineScope
import probing.ConnectivityProber

/** The connectivity prober over the default route: the prober's probe (case 23 of SuspendDispatchLambda), a runtime failure kept as a failed result. */
class ProberBinding(@JvmField val prober: WordBreakBuffer) : ConnectivityProber {
    override suspend fun probe(target: ProbeTarget): ProbeTargetCheck =
        coroutineScope { SuspendDispatchLambda(this@ProberBinding, target, 23).invoke(this) as ProbeTargetCheck }
}
