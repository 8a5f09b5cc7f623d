package app.autoswitch

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Runs a probe suspend function across many targets concurrently and returns
 * the results in the same order as the input.
 */
public object ParallelMapper {

    /**
     * Starts [probeFn] concurrently for every entry of [targets] and awaits the
     * results one after another in input order.
     *
     * @param targets  probe targets to check
     * @param probeFn  suspend function running in parallel for each target
     * @return results parallel to [targets], same order
     */
    public suspend fun mapTargets(
        targets: List<ProbeTarget>,
        probeFn: suspend (ProbeTarget) -> ProbeTargetCheck,
    ): List<ProbeTargetCheck> {
        return coroutineScope {
            // All probes start before any is awaited, so they run at the same time.
            val deferred = targets.map { target ->
                async { probeFn(target) }
            }
            // Awaiting in input order keeps result i matched to target i. The first failure
            // cancels the rest and is rethrown.
            deferred.map { it.await() }
        }
    }
}
