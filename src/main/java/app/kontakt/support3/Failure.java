package app.kontakt.support3;

/**
 * Input that could not be turned into a profile, and why.
 */
public final class Failure implements ParseResult {
    public final ProfileError error;

    public Failure(ProfileError error) {
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof Failure && error.equals(((Failure) other).error);
    }

    @Override
    public int hashCode() {
        return error.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(error=" + error + ")";
    }
}
