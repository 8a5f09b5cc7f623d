/*
 * Wraps a parsed profile and passes equals, hashCode and toString through to it, so two results
 * are equal exactly when their profiles are. The profile must be non-null.
 */
package app.kontakt.support3;

/**
 * A parsed profile.
 */
public final class Success implements ParseResult {
    public final ProfileInfo profile;

    public Success(ProfileInfo profile) {
        this.profile = profile;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof Success && profile.equals(((Success) other).profile);
    }

    @Override
    public int hashCode() {
        return profile.hashCode();
    }

    @Override
    public String toString() {
        return "Success(profile=" + profile + ")";
    }
}
