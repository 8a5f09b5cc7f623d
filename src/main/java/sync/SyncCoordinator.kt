package sync

import tasks.SyncStep

/** Runs a sync step: VpnStatusWorker's sync mode hands it the step and the force flag. */
interface SyncCoordinator {
    suspend fun execute(force: Boolean, step: SyncStep): Any?
}
