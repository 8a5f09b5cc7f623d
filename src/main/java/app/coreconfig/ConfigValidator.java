/*
 * Checks the generated JSON of a core config for the structure the core needs, and returns either
 * the shared Valid result or an invalid result that lists every problem found. validate first
 * parses the text with the shared parser, and a parse failure returns at once with one
 * invalid_json error. After a successful parse the checks run in a fixed order (inbounds,
 * outbounds, required outbound tags, route final, route rule outbounds, DNS servers, DNS final).
 * Each check adds a coded error to one buffer instead of stopping. getString is the helper for
 * reading a string field that may be absent.
 */
package app.coreconfig;

import app.kontakt.backend.CoreConfig;
import app.kontakt.backend.CoreMapper;
import l9.ByteBufferBuilder;
import collect.Collections2;
import collect.EmptyList;
import a.CompatHelpers;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import json.JsonArray;
import json.JsonElement;
import json.JsonElements;
import json.JsonMap;
import json.LazyValue;
import jsoncodec.JsonCodec;
import serialization.JsonException;
import text.StringUtils;

public abstract class ConfigValidator {
    /**
     * Built once in the static initializer and shared by every validate call, which applies it to
     * the raw generated JSON before turning the result into an object.
     */
    public static final LazyValue jsonParser;

    static {
        jsonParser = JsonCodec.create(new CoreMapper(14));
    }

    public static String getString(JsonMap map, String key) {
        // Returns null only when the key is absent. A present value is cast to JsonElement and
        // read as a primitive with no type check first, so callers expect scalar values under
        // these keys.
        Object value = map.get(key);
        if (value != null) {
            return JsonElements.asPrimitive((JsonElement) value).getAsString();
        } else {
            return null;
        }
    }

    public static ConfigResult validate(CoreConfig config) {
        JsonMap root;

        try {
            // Either exception ends validation with one invalid_json error, and each exception
            // type has its own fallback message for when the exception carries none.
            root = JsonElements.parseJsonObject(jsonParser.apply(config.generatedJson));
        } catch (JsonException e) {
            CoreConfigValidationError e2;
            String message = e.getMessage();
            if (message == null) {
                message = "Generated config is not valid JSON";
            }
            e2 = new CoreConfigValidationError("invalid_json", message);
            // Returning here skips every structural check, since there is no root object to
            // inspect.
            return new CoreConfigInvalid(CompatHelpers.singletonListOf(e2));
        } catch (IllegalArgumentException e) {
            CoreConfigValidationError e2;
            String message = e.getMessage();
            if (message == null) {
                message = "Generated config is not a JSON object";
            }
            e2 = new CoreConfigValidationError("invalid_json", message);
            return new CoreConfigInvalid(CompatHelpers.singletonListOf(e2));
        }

        // Every later check adds to this buffer instead of returning, so one call reports all
        // problems at once, in check order.
        ByteBufferBuilder errors = CompatHelpers.newDefaultBuffer();

        Object inboundsObj = root.get("inbounds");
        JsonArray inbounds = inboundsObj instanceof JsonArray ? (JsonArray) inboundsObj : null;
        // A missing key, a value that is not an array and an empty array all give the same
        // missing_inbounds error.
        if (inbounds == null || inbounds.elements.isEmpty()) {
            errors.add(new CoreConfigValidationError("missing_inbounds", "Config must contain at least one inbound."));
        }

        Object outboundsObj = root.get("outbounds");
        JsonArray outbounds = outboundsObj instanceof JsonArray ? (JsonArray) outboundsObj : null;
        if (outbounds == null || outbounds.elements.isEmpty()) {
            errors.add(new CoreConfigValidationError("missing_outbounds", "Config must contain outbounds."));
        }

        List<JsonElement> outboundElements = outbounds != null ? outbounds.elements : null;
        List outboundTagsRaw = null;
        // Only object elements that have a tag add to the set, and other elements are skipped
        // without an error. For example, outbounds [{"tag":"proxy"},{"tag":"direct"},{}] gives
        // {proxy, direct} and later one missing_outbound_block error. With no outbounds the set is
        // empty and all three required-tag checks fail.
        if (outboundElements != null) {
            ArrayList tags = new ArrayList();
            for (JsonElement el : outboundElements) {
                JsonMap map = el instanceof JsonMap ? (JsonMap) el : null;
                String tag = map != null ? getString(map, "tag") : null;
                if (tag != null) {
                    tags.add(tag);
                }
            }
            outboundTagsRaw = tags;
        }

        Set outboundTags = Collections2.toSet(outboundTagsRaw != null ? outboundTagsRaw : EmptyList.INSTANCE);

        String[] requiredTags = {"proxy", "direct", "block"};
        // Each absent tag adds its own error, whose code ends in the tag name, for example
        // missing_outbound_direct.
        for (String tag : (List<String>) CompatHelpers.listOf(requiredTags)) {
            if (!outboundTags.contains(tag)) {
                String code = "missing_outbound_" + tag;
                String message = "Config is missing required outbound tag `" + tag + "`.";
                errors.add(new CoreConfigValidationError(code, message));
            }
        }

        Object routeObj = root.get("route");
        JsonMap route = routeObj instanceof JsonMap ? (JsonMap) routeObj : null;
        String finalOutbound = route != null ? getString(route, "final") : null;

        // A blank value such as "  " counts as unset.
        if (finalOutbound == null || StringUtils.isBlank(finalOutbound)) {
            errors.add(new CoreConfigValidationError("missing_route_final", "Route final outbound must be set."));
        } else {
            // The declared-tag check is skipped when no outbound has a tag, so in that case any
            // non-blank final passes here.
            if (!outboundTags.isEmpty() && !outboundTags.contains(finalOutbound)) {
                String message = "Route final outbound `" + finalOutbound + "` is not declared.";
                errors.add(new CoreConfigValidationError("unknown_route_final", message));
            }
        }

        List rulesRaw = null;
        // Rule outbounds are gathered only when route.rules is an array. Rules that are not
        // objects, or that lack an outbound string, are skipped.
        if (route != null) {
            Object rulesObj = route.get("rules");
            JsonArray rulesArr = rulesObj instanceof JsonArray ? (JsonArray) rulesObj : null;
            if (rulesArr != null) {
                ArrayList list = new ArrayList();
                for (JsonElement el : (List<JsonElement>) rulesArr.elements) {
                    JsonMap map = el instanceof JsonMap ? (JsonMap) el : null;
                    String ruleOutbound = map != null ? getString(map, "outbound") : null;
                    if (ruleOutbound != null) {
                        list.add(ruleOutbound);
                    }
                }
                rulesRaw = list;
            }
        }

        // Unlike the final check, this runs even against an empty tag set, and then every rule
        // outbound is reported. Two rules naming the same unknown tag give two errors.
        for (Object obj : (rulesRaw != null ? rulesRaw : EmptyList.INSTANCE)) {
            String ruleOutbound = (String) obj;
            if (!outboundTags.contains(ruleOutbound)) {
                String message = "Route rule outbound `" + ruleOutbound + "` is not declared.";
                errors.add(new CoreConfigValidationError("unknown_route_outbound", message));
            }
        }

        Object dnsObj = root.get("dns");
        JsonMap dns = dnsObj instanceof JsonMap ? (JsonMap) dnsObj : null;
        Object servers = dns != null ? dns.get("servers") : null;
        JsonArray serversArr = servers instanceof JsonArray ? (JsonArray) servers : null;
        if (serversArr == null || serversArr.elements.isEmpty()) {
            errors.add(new CoreConfigValidationError("missing_dns_servers", "DNS servers must be present."));
        }

        String dnsFinal = dns != null ? getString(dns, "final") : null;
        if (dnsFinal == null || StringUtils.isBlank(dnsFinal)) {
            errors.add(new CoreConfigValidationError("missing_dns_final", "DNS final server must be set."));
        } else if (serversArr != null) {
            ArrayList serverTags = new ArrayList();
            for (JsonElement el : (List<JsonElement>) serversArr.elements) {
                JsonMap map = el instanceof JsonMap ? (JsonMap) el : null;
                String tag = map != null ? getString(map, "tag") : null;
                if (tag != null) {
                    serverTags.add(tag);
                }
            }
            List tagsList = serverTags;
            Set tagsFinal = Collections2.toSet(tagsList != null ? tagsList : EmptyList.INSTANCE);
            // As with the route final, the comparison runs only if at least one server has a tag.
            // For example, servers [{"tag":"remote"}] with final "local" gives unknown_dns_final.
            if (!tagsFinal.isEmpty() && !tagsFinal.contains(dnsFinal)) {
                String message = "DNS final server `" + dnsFinal + "` is not declared.";
                errors.add(new CoreConfigValidationError("unknown_dns_final", message));
            }
        }

        // With no errors the result is the shared Valid instance; otherwise the finalized buffer
        // becomes the error list.
        ByteBufferBuilder finalErrors = CompatHelpers.finalizeOrEmpty(errors);
        return finalErrors.isEmpty() ? ConfigResult.Valid.INSTANCE : new CoreConfigInvalid(finalErrors);
    }
}
