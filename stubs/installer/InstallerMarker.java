package installer;

/** Stand-in for the profile installer's marker interface under a renamed name. */
public interface InstallerMarker {
}
