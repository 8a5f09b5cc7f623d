/*
 * Holds one generated engine configuration with its id, engine kind, JSON text, profile name,
 * creation time and optional per-app TUN package lists. The constructor checks the fields, so
 * every instance has passed the same checks. copyWith builds a variant through that constructor,
 * which means a copy is checked again. equals, hashCode and toString cover all seven fields in
 * declaration order.
 */
package app.kontakt.backend;

import androidx.lifecycle.x0_2;

import java.util.List;

public final class CoreConfig {


    public final String id;
    public final EngineType engine;
    public final String generatedJson;
    public final String profileName;
    public final long createdAtEpochMillis;

    public final List tunIncludedPackages;

    public final List tunExcludedPackages;

    /**
     * Fails through x0_2.j when ha.m_2.s0 is true for id, generatedJson or profileName; the
     * messages call that case blank. The `throw null` after each call raises a
     * NullPointerException if x0_2.j returns.
     */
    public CoreConfig(String str, EngineType engineType, String str2, String str3, long j, List list, List list2) {
        // profileName is the only argument null-checked up front; the other strings reach
        // ha.m_2.s0 unchecked.
        str3.getClass();
        id = str;
        engine = engineType;
        generatedJson = str2;
        profileName = str3;
        createdAtEpochMillis = j;
        tunIncludedPackages = list;
        tunExcludedPackages = list2;
        if (ha.m_2.s0(str)) {
            x0_2.j("CoreConfig.id must not be blank");
            throw null;
        }
        if (ha.m_2.s0(str2)) {
            x0_2.j("CoreConfig.generatedJson must not be blank");
            throw null;
        }
        if (ha.m_2.s0(str3)) {
            x0_2.j("CoreConfig.profileName must not be blank");
            throw null;
        }
        // At most one package list may be non-empty. For example, included [a] with excluded []
        // passes, and two empty lists pass, but [a] with [b] fails.
        if (list.isEmpty() || list2.isEmpty()) {
            return;
        }
        x0_2.j("CoreConfig cannot mix included and excluded TUN package lists.");
        throw null;
    }

    /**
     * Replaces id, engine and generatedJson, and carries over profileName, createdAt and both
     * package lists. Because it calls the constructor, a blank new id or JSON fails here as well.
     */
    public static CoreConfig copyWith(CoreConfig config, String id, EngineType engine, String generatedJson) {
        String profileName = config.profileName;
        long createdAt = config.createdAtEpochMillis;
        List included = config.tunIncludedPackages;
        List excluded = config.tunExcludedPackages;
        config.getClass();
        profileName.getClass();
        return new CoreConfig(id, engine, generatedJson, profileName, createdAt, included, excluded);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoreConfig)) {
            return false;
        }
        CoreConfig coreConfig = (CoreConfig) obj;
        // engine is compared with == because enum constants are singletons.
        return this.id.equals(coreConfig.id) && this.engine == coreConfig.engine && this.generatedJson.equals(coreConfig.generatedJson) && z9.j_2.a(this.profileName, coreConfig.profileName) && this.createdAtEpochMillis == coreConfig.createdAtEpochMillis && this.tunIncludedPackages.equals(coreConfig.tunIncludedPackages) && this.tunExcludedPackages.equals(coreConfig.tunExcludedPackages);
    }

    public final int hashCode() {
        // Combines the fields in the same order as equals, with 31 as the multiplier at each step.
        // The long timestamp is folded into an int by XOR of its high and low 32-bit halves.
        int hashCode = this.id.hashCode() * 31;
        int hashCode2 = this.engine.hashCode() + hashCode;
        int u = text.StringTemplates.mixHash(hashCode2 * 31, 31, this.generatedJson);
        int u2 = text.StringTemplates.mixHash(u, 31, this.profileName);
        long j = this.createdAtEpochMillis;
        int i = (u2 + ((int) (j ^ (j >>> 32)))) * 31;
        int x = analytics.AnalyticsTracker.hashStep(this.tunIncludedPackages, i, 31);
        return this.tunExcludedPackages.hashCode() + x;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CoreConfig(id=");
        sb.append(this.id);
        sb.append(", engine=");
        sb.append(this.engine);
        sb.append(", generatedJson=");
        sb.append(this.generatedJson);
        sb.append(", profileName=");
        sb.append(this.profileName);
        sb.append(", createdAtEpochMillis=");
        sb.append(this.createdAtEpochMillis);
        sb.append(", tunIncludedPackages=");
        sb.append(this.tunIncludedPackages);
        sb.append(", tunExcludedPackages=");
        sb.append(this.tunExcludedPackages);
        sb.append(")");
        return sb.toString();
    }
}
