package app.kontakt.support3;

/**
 * Text that is not a valid link or config; detail is the message.
 */
public final class MalformedFixture extends ProfileError {
    public MalformedFixture(String detail) {
        super(detail);
    }
}
