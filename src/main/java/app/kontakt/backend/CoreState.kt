package app.kontakt.backend

/**
 * The controller's state: Idle, or one of StartingState, RunningState, ReloadingState,
 * StoppingState and FailedSessionState.
 */
interface CoreState {
    data object Idle : CoreState
}
