package app.diagnostics

import app.maintenance.MaintenanceDiagnosticsState

/** The outcome of checking a maintenance diagnostics state before it is stored or used. */
sealed interface DiagnosticsValidation

object ValidResult : DiagnosticsValidation

data class InvalidResult(@JvmField val errors: List<String>) : DiagnosticsValidation

/** Checks the maintenance diagnostics state that SecureStore keeps: one snapshot per named task. */
object DiagnosticsValidator {
    /** The same tasks in a fresh insertion-ordered map, without entries that carry no snapshot. */
    @JvmStatic
    fun normalize(state: MaintenanceDiagnosticsState): MaintenanceDiagnosticsState =
        MaintenanceDiagnosticsState(LinkedHashMap((state.tasks as Map<*, *>).filter { it.key != null && it.value != null }))

    @JvmStatic
    fun validate(state: MaintenanceDiagnosticsState): DiagnosticsValidation {
        val errors = (state.tasks as Map<*, *>).entries.mapNotNull { (task, snapshot) ->
            when {
                task == null -> "task without a name"
                snapshot == null -> "task $task has no snapshot"
                else -> null
            }
        }
        return if (errors.isEmpty()) ValidResult else InvalidResult(errors)
    }
}
