package app.kontakt.backend;

/**
 * Outcome of a hot reload: ReloadedState or RejectedState.
 */
public interface ReloadResult {
}
