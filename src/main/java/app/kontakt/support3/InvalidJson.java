package app.kontakt.support3;

/**
 * JSON text that does not parse; detail is the message.
 */
public final class InvalidJson extends ProfileError {
    public InvalidJson(String detail) {
        super(detail);
    }
}
