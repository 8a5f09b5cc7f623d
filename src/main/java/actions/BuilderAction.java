package actions;

import app.kontakt.core.XrayConfigConverter;
import app.kontakt.support3.JsonValue;
import functions.Transform;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * The Xray routing block that XrayConfigConverter hands to putJsonObject: kind 8 of ConfigBuilder
 * under the name the converter uses, on the library's JSON types the converter works with. It
 * follows ConfigBuilder's kind 8 and stands in for it while ConfigBuilder waits on its other kinds'
 * classes. Each route rule with a proxy, direct or block outbound becomes a field rule: domains as
 * "full:", trimmed lower-case suffixes as "domain:", rule sets as geosite: entries when muxEnabled
 * is set, CIDRs as given, the private ranges for ip_is_private, rule sets as geoip: entries when
 * sniffingEnabled is set, and geoip:ru for a direct rule over a Russian zone when allowInsecure is
 * set. A rule with neither domains nor IPs is left out.
 */
public final class BuilderAction implements Transform {
    public final int kind;
    public final Object first;
    public final Object second;

    public BuilderAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 8) {
            throw new IllegalArgumentException("Unknown builder kind " + kind);
        }
        XrayConfigConverter converter = (XrayConfigConverter) first;
        JsonObjectBuilder routing = (JsonObjectBuilder) value;
        JsonElementBuildersKt.put(routing, "domainStrategy", "IPIfNonMatch");
        JsonObject route = JsonValue.requireObject((JsonObject) second, "route");
        List<JsonElement> rules = new ArrayList<>();
        for (JsonObject rule : JsonValue.objectsOf(route == null ? null : JsonValue.requireArray(route, "rules"))) {
            String outbound = JsonValue.stringOrNull(rule, "outbound");
            if (!XrayConfigConverter.outboundTags.contains(outbound)) {
                continue;
            }
            List<String> suffixes = strings(rule, "domain_suffix");
            List<String> ruleSets = strings(rule, "rule_set");
            List<JsonElement> domains = new ArrayList<>();
            List<JsonElement> ips = new ArrayList<>();
            for (String domain : strings(rule, "domain")) {
                domains.add(JsonElementKt.JsonPrimitive("full:" + domain));
            }
            for (String suffix : suffixes) {
                String zone = zone(suffix);
                if (!zone.isEmpty()) {
                    domains.add(JsonElementKt.JsonPrimitive("domain:" + zone));
                }
            }
            if (converter.muxEnabled) {
                for (String ruleSet : ruleSets) {
                    Object category = ((Map) XrayConfigConverter.geoSiteCategories).get(ruleSet.trim().toLowerCase(Locale.ROOT));
                    if (category != null) {
                        domains.add(JsonElementKt.JsonPrimitive("geosite:" + category));
                    }
                }
            }
            for (String cidr : strings(rule, "ip_cidr")) {
                ips.add(JsonElementKt.JsonPrimitive(cidr));
            }
            if (JsonValue.requireBoolean(rule, "ip_is_private")) {
                for (Object cidr : XrayConfigConverter.privateCidrs) {
                    ips.add(JsonElementKt.JsonPrimitive((String) cidr));
                }
            }
            if (converter.sniffingEnabled) {
                for (String ruleSet : ruleSets) {
                    Object country = ((Map) XrayConfigConverter.geoIpCodes).get(ruleSet.trim().toLowerCase(Locale.ROOT));
                    if (country != null) {
                        ips.add(JsonElementKt.JsonPrimitive("geoip:" + country));
                    }
                }
            }
            if (converter.allowInsecure && outbound.equals("direct")) {
                for (String suffix : suffixes) {
                    if (XrayConfigConverter.ruDomainZones.contains(zone(suffix))) {
                        ips.add(JsonElementKt.JsonPrimitive("geoip:ru"));
                        break;
                    }
                }
            }
            if (domains.isEmpty() && ips.isEmpty()) {
                continue;
            }
            JsonObjectBuilder field = new JsonObjectBuilder();
            JsonElementBuildersKt.put(field, "type", "field");
            JsonElementBuildersKt.put(field, "outboundTag", outbound);
            if (!domains.isEmpty()) {
                field.put("domain", new JsonArray(domains));
            }
            if (!ips.isEmpty()) {
                field.put("ip", new JsonArray(ips));
            }
            rules.add(field.build());
        }
        routing.put("rules", new JsonArray(rules));
        return lang.Unit.INSTANCE;
    }

    /** The strings of the array under key, as given; a missing array gives none. */
    private static List<String> strings(JsonObject rule, String key) {
        List<String> values = new ArrayList<>();
        JsonArray array = JsonValue.requireArray(rule, key);
        if (array != null) {
            for (JsonElement element : array) {
                values.add(((JsonPrimitive) element).getContent());
            }
        }
        return values;
    }

    /** A suffix trimmed of whitespace and dots, in lower case. */
    private static String zone(String suffix) {
        return kotlin.text.StringsKt.trim(suffix.trim(), '.').toLowerCase(Locale.ROOT);
    }
}
