package app.kontakt.core;

/**
 * What XrayConfigConverter.convert gives: SuccessResult with the converted config, or
 * FailureResult.
 */
public interface PendingMessage {
}
