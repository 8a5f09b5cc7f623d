package tasks

import sync.SyncCoordinator

/** One sync run of a coordinator: the callback told whether it succeeded, and the force flag. */
class SyncStep(
    @JvmField val coordinator: SyncCoordinator,
    @JvmField val continuation: Any?,
    @JvmField val onComplete: (Boolean) -> Unit,
    @JvmField val force: Boolean,
)
