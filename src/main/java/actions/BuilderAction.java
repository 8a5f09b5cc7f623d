package actions;

import app.kontakt.core.XrayConfigConverter;
import app.kontakt.support3.JsonValue;
import functions.Transform;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Builder block that XrayConfigConverter hands to putJsonObject. Kind 8, the one it uses, fills
 * the Xray "routing" object from the route rules of the source config: each rule with a proxy,
 * direct or block outbound becomes a field rule with its domains and IPs. Exact domains become
 * "full:", suffixes "domain:", ip_is_private the private ranges, and rule sets geoip:/geosite:
 * entries when the converter was told geoip.dat (its sniffingEnabled flag, as
 * buildRuntimeController passes it) or geosite.dat (muxEnabled) is installed. Without geosite.dat
 * the Russian site sets fall back to the .ru and .рф zones. Package rules have no Xray form and a
 * rule left without domains and IPs is dropped.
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
            if (outbound == null || !XrayConfigConverter.outboundTags.contains(outbound)) {
                continue;
            }
            List<JsonElement> domains = new ArrayList<>();
            List<JsonElement> ips = new ArrayList<>();
            for (String domain : strings(rule, "domain")) {
                domains.add(JsonElementKt.JsonPrimitive("full:" + domain));
            }
            for (String suffix : strings(rule, "domain_suffix")) {
                domains.add(JsonElementKt.JsonPrimitive("domain:" + suffix));
            }
            for (String cidr : strings(rule, "ip_cidr")) {
                ips.add(JsonElementKt.JsonPrimitive(cidr));
            }
            if (JsonValue.requireBoolean(rule, "ip_is_private")) {
                for (Object cidr : XrayConfigConverter.privateCidrs) {
                    ips.add(JsonElementKt.JsonPrimitive((String) cidr));
                }
            }
            for (String ruleSet : strings(rule, "rule_set")) {
                Object country = ((Map) XrayConfigConverter.geoIpCodes).get(ruleSet);
                Object category = ((Map) XrayConfigConverter.geoSiteCategories).get(ruleSet);
                if (country != null && converter.sniffingEnabled) {
                    ips.add(JsonElementKt.JsonPrimitive("geoip:" + country));
                } else if (category != null && converter.muxEnabled) {
                    domains.add(JsonElementKt.JsonPrimitive("geosite:" + category));
                } else if ("category-ru".equals(category)) {
                    for (Object zone : XrayConfigConverter.ruDomainZones) {
                        domains.add(JsonElementKt.JsonPrimitive("domain:" + zone));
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

    /** The non-blank strings of the array under key. */
    private static List<String> strings(JsonObject rule, String key) {
        List<String> values = new ArrayList<>();
        JsonArray array = JsonValue.requireArray(rule, key);
        if (array != null) {
            for (JsonElement element : array) {
                if (element instanceof JsonPrimitive && !kotlin.text.StringsKt.isBlank(((JsonPrimitive) element).getContent())) {
                    values.add(((JsonPrimitive) element).getContent());
                }
            }
        }
        return values;
    }
}
