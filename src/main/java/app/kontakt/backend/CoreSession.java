/*
 * Records an engine session: the config it runs, the engine name, when it started, and when it was
 * last reloaded, if ever. Equality and hashing cover all four fields.
 */
package app.kontakt.backend;

public final class CoreSession {


    public final CoreConfig config;
    public final String engineName;
    public final long startedAtEpochMillis;

    /**
     * May be null; a null value hashes as 0 and equals only another null.
     */
    public final Long reloadedAtEpochMillis;

    /**
     * config and engineName are null-checked, while reloadedAt may be null.
     */
    public CoreSession(CoreConfig config, String str, long j, Long reloadedAt) {
        config.getClass();
        str.getClass();
        this.config = config;
        this.engineName = str;
        this.startedAtEpochMillis = j;
        this.reloadedAtEpochMillis = reloadedAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoreSession)) {
            return false;
        }
        CoreSession coreSession = (CoreSession) obj;
        return z9.j_2.a(this.config, coreSession.config) && z9.j_2.a(this.engineName, coreSession.engineName) && this.startedAtEpochMillis == coreSession.startedAtEpochMillis && z9.j_2.a(this.reloadedAtEpochMillis, coreSession.reloadedAtEpochMillis);
    }

    public final int hashCode() {
        int u = text.StringTemplates.mixHash(this.config.hashCode() * 31, 31, this.engineName);
        long j = this.startedAtEpochMillis;
        // Folds the long timestamp by XOR of its halves. For example, 4294967297 has high half 1
        // and low half 1, so it contributes 0.
        int i = (u + ((int) (j ^ (j >>> 32)))) * 31;
        Long l = this.reloadedAtEpochMillis;
        return i + (l == null ? 0 : l.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CoreSession(config=");
        sb.append(this.config);
        sb.append(", engineName=");
        sb.append(this.engineName);
        sb.append(", startedAtEpochMillis=");
        sb.append(this.startedAtEpochMillis);
        sb.append(", reloadedAtEpochMillis=");
        sb.append(this.reloadedAtEpochMillis);
        sb.append(")");
        return sb.toString();
    }
}
