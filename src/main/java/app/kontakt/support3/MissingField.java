package app.kontakt.support3;

/**
 * A required field is absent or blank; detail names it.
 */
public final class MissingField extends ProfileError {
    public MissingField(String detail) {
        super(detail);
    }
}
