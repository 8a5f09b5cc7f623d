package compose

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.n_2
import androidx.lifecycle.t_2
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import runtime.SnapshotState

/**
 * The lifecycle library's repeatOnLifecycle around a collection: while the lifecycle is at least
 * minState the flow's values go into the state; below it the collection stops; it ends when the
 * lifecycle is destroyed.
 */
suspend fun collectWithLifecycle(lifecycle: Lifecycle, minState: Lifecycle.State, flow: Flow<Any?>, state: SnapshotState) {
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
    coroutineScope {
        var job: Job? = null
        val destroyed = CompletableDeferred<Unit>()
        val observer = t_2 { _, event ->
            if (lifecycle.currentState.isAtLeast(minState)) {
                if (job == null) job = launch { flow.collect { state.value = it } }
            } else {
                job?.cancel()
                job = null
            }
            if (event == n_2.ON_DESTROY) destroyed.complete(Unit)
        }
        lifecycle.addObserver(observer)
        try {
            destroyed.await()
        } finally {
            lifecycle.removeObserver(observer)
            job?.cancel()
        }
    }
}
