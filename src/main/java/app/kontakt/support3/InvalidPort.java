package app.kontakt.support3;

/**
 * A port that is not a number in 1..65535; detail is its raw text.
 */
public final class InvalidPort extends ProfileError {
    public InvalidPort(String detail) {
        super(detail);
    }
}
