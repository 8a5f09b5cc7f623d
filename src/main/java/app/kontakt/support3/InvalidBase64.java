package app.kontakt.support3;

/**
 * A part that should be base64 does not decode; detail is the message.
 */
public final class InvalidBase64 extends ProfileError {
    public InvalidBase64(String detail) {
        super(detail);
    }
}
