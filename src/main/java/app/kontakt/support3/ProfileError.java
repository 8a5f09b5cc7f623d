package app.kontakt.support3;

/**
 * Why a share link or config text was rejected. Each kind carries one detail text, and two
 * errors are equal when their kind and detail are.
 */
public abstract class ProfileError {
    public final String detail;

    protected ProfileError(String detail) {
        this.detail = detail;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other != null && other.getClass() == getClass() && java.util.Objects.equals(detail, ((ProfileError) other).detail);
    }

    @Override
    public int hashCode() {
        return getClass().hashCode() * 31 + java.util.Objects.hashCode(detail);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + detail + ")";
    }
}
