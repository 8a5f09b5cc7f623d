package app.profileinstaller;

/** Stand-in for the profile installer library's installer under a renamed name; installing profiles is not rebuilt. */
public final class ProfileInstaller {
}
