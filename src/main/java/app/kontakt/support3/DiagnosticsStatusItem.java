package app.kontakt.support3;

/**
 * Result of validating an AmneziaWG profile: DiagnosticsStatus.INSTANCE when valid, or an
 * InvalidProfile listing the errors.
 */
public interface DiagnosticsStatusItem {
}
