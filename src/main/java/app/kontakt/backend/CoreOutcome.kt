package app.kontakt.backend

/**
 * The state an engine publishes while it starts, runs, reloads and stops. FailedState.java is
 * Failed as the Java side sees it.
 */
sealed interface CoreOutcome {
    data object Idle : CoreOutcome

    data object Starting : CoreOutcome

    data object Running : CoreOutcome

    data object Reloading : CoreOutcome

    data object Stopping : CoreOutcome

    data class Failed(val failure: CoreFailure) : CoreOutcome
}
