package app.kontakt.backend

/**
 * What one engine call came to. FailureState.java is Failure as the Java side sees it.
 */
sealed interface CoreResult {
    data object Success : CoreResult

    data class Failure(val failure: CoreFailure) : CoreResult
}
