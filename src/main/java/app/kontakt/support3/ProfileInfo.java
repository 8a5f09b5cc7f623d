package app.kontakt.support3;

/**
 * Common read-only view of a profile: its endpoint, display name and protocol.
 */
public interface ProfileInfo {
    Endpoint getEndpoint();

    String getDisplayName();

    Protocol getProtocol();
}
