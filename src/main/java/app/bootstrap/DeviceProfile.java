/*
 * Holds the device part of a bootstrap as an immutable value of nine public final fields. The
 * constructor sets them once, and equality, hashing and text are built over all nine.
 */
package app.bootstrap;

import java.util.Objects;

/**
 * The bootstrap's device section. registeredAtIso is the last-seen time or, without one, the
 * bootstrap's issue time; lastSeenAtIso stays null when the backend sent none.
 */
public final class DeviceProfile {
    public final String id;
    public final DeviceState state;
    public final String registeredAtIso;
    public final String label;
    public final String applicationId;
    public final String platform;
    public final String appVersion;
    public final String osVersion;
    public final String lastSeenAtIso;

    public DeviceProfile(String id, DeviceState state, String registeredAtIso, String label, String applicationId, String platform, String appVersion, String osVersion, String lastSeenAtIso) {
        this.id = id;
        this.state = state;
        this.registeredAtIso = registeredAtIso;
        this.label = label;
        this.applicationId = applicationId;
        this.platform = platform;
        this.appVersion = appVersion;
        this.osVersion = osVersion;
        this.lastSeenAtIso = lastSeenAtIso;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DeviceProfile)) return false;
        DeviceProfile that = (DeviceProfile) obj;
        // id is compared with equals and must be non-null. state is compared with ==. The other
        // seven strings go through Objects.equals and may be null, so two profiles that both have
        // lastSeenAtIso null can still be equal.
        return this.id.equals(that.id) && this.state == that.state && Objects.equals(this.registeredAtIso, that.registeredAtIso) && Objects.equals(this.label, that.label) && Objects.equals(this.applicationId, that.applicationId) && Objects.equals(this.platform, that.platform) && Objects.equals(this.appVersion, that.appVersion) && Objects.equals(this.osVersion, that.osVersion) && Objects.equals(this.lastSeenAtIso, that.lastSeenAtIso);
    }

    @Override
    public final int hashCode() {
        // Hashes the same nine fields that equals checks, so equal profiles hash alike, and null
        // fields are accepted.
        return Objects.hash(this.id, this.state, this.registeredAtIso, this.label, this.applicationId, this.platform, this.appVersion, this.osVersion, this.lastSeenAtIso);
    }

    @Override
    public final String toString() {
        // Prints every field, label and versions included, so the full profile appears wherever
        // this string ends up.
        return "DeviceProfile(id=" + this.id + ", state=" + this.state + ", registeredAtIso=" + this.registeredAtIso + ", label=" + this.label + ", applicationId=" + this.applicationId + ", platform=" + this.platform + ", appVersion=" + this.appVersion + ", osVersion=" + this.osVersion + ", lastSeenAtIso=" + this.lastSeenAtIso + ")";
    }
}
