package app.coreconfig;

import java.util.List;

import app.kontakt.support3.JsonValue;
import app.routing.ResolvedRoutingAsset;

/**
 * Builder block for the route's "rule_set" array: kind 0 lists each active asset as a local
 * binary rule set at its path, tagged with its id.
 */
public final class ConfigListWriter implements functions.Transform {
    public final int kind;
    public final List items;

    public ConfigListWriter(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object h(Object value) {
        if (kind != 0) {
            throw new IllegalArgumentException("Unknown list kind " + kind);
        }
        xa.f_2 ruleSets = (xa.f_2) value;
        for (Object item : items) {
            ResolvedRoutingAsset asset = (ResolvedRoutingAsset) item;
            xa.z_2 ruleSet = new xa.z_2();
            JsonValue.putString(ruleSet, "type", "local");
            JsonValue.putString(ruleSet, "tag", asset.id);
            JsonValue.putString(ruleSet, "format", "binary");
            JsonValue.putString(ruleSet, "path", asset.localPath);
            ruleSets.a(ruleSet.a());
        }
        return j9.y_2.a;
    }
}
