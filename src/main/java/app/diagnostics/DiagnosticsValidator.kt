package app.diagnostics

import app.maintenance.MaintenanceDiagnosticsState
import app.maintenance.MaintenanceTaskSnapshot

/** The outcome of checking a maintenance diagnostics state before it is stored or used. */
sealed interface DiagnosticsValidation

object ValidResult : DiagnosticsValidation

data class InvalidResult(@JvmField val errors: List<String>) : DiagnosticsValidation

/**
 * Checks the maintenance diagnostics state that SecureStore keeps: one snapshot per task, filed
 * under its own task, with no negative time.
 */
object DiagnosticsValidator {
    /** The same tasks in a fresh insertion-ordered map, without entries that carry no snapshot. */
    @JvmStatic
    fun normalize(state: MaintenanceDiagnosticsState): MaintenanceDiagnosticsState =
        MaintenanceDiagnosticsState(LinkedHashMap((state.tasks as Map<*, *>).filter { it.key != null && it.value != null }))

    @JvmStatic
    fun validate(state: MaintenanceDiagnosticsState): DiagnosticsValidation {
        val errors = (state.tasks as Map<*, *>).entries.flatMap { (task, value) ->
            val snapshot = value as? MaintenanceTaskSnapshot ?: return@flatMap listOf("task $task has no snapshot")
            listOfNotNull(
                if (snapshot.task != task) "task $task holds the snapshot of ${snapshot.task}" else null,
                if (listOfNotNull(snapshot.lastScheduledAtEpochMillis, snapshot.lastStartedAtEpochMillis, snapshot.lastFinishedAtEpochMillis).any { it < 0 }) {
                    "task $task has a negative time"
                } else {
                    null
                },
            )
        }
        return if (errors.isEmpty()) ValidResult else InvalidResult(errors)
    }
}
