/*
 * Holds one library's name and version as an immutable pair with value equality, so equal pairs
 * collapse into one entry in a hash set; VersionReport renders each pair as "name/version".
 */
package app.push;

import androidx.lifecycle.x0_2;

import text.StringTemplates;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        // A null version is rejected here, so the constructor never finishes with one stored.
        if (version == null) {
            x0_2.q("Null version");
            throw null;
        }
        this.version = version;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LibraryVersion)) {
            return false;
        }
        LibraryVersion libraryVersion = (LibraryVersion) obj;
        return this.libraryName.equals(libraryVersion.libraryName) && this.version.equals(libraryVersion.version);
    }

    @Override
    public int hashCode() {
        // Combines both field hashes, so pairs that are equal under equals() always hash alike.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        return StringTemplates.appendAndBuild(sb, this.version, "}");
    }
}
