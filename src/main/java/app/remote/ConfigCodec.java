/*
 * Turns the app's JSON documents into model objects and back: the bootstrap payload with its user,
 * subscription, device, pricing, allocation, routing, probe and capability sections, routing asset
 * manifests, allocation health, queued error reports, maintenance diagnostics, user site rules,
 * project messages and read message ids. Each instance parse method first hands the text to the
 * codec field, then reads fields through the static lookup helpers, which try camelCase and
 * snake_case key spellings in order and fall back to fixed defaults when a value is missing. The
 * allocation health, error queue, diagnostics and message parsers drop entries that lack their
 * identifying fields instead of rejecting the whole document. Where their key names are visible,
 * the encoders write the camelCase keys that the matching parsers try first, so their output can
 * be read back.
 */
package app.remote;

import androidx.lifecycle.x0_2;

import app.assets.AssetArrayWriter;
import app.kontakt.backend.CoreMapper;
import app.bootstrap.AppFilterMode;
import app.bootstrap.AutoSwitchPolicyProfile;
import app.bootstrap.BootstrapPayload;
import app.bootstrap.ClientCapabilities;
import app.bootstrap.DeviceProfile;
import app.bootstrap.DeviceState;
import app.bootstrap.LocationGroup;
import app.bootstrap.MobileAllocationProfile;
import app.bootstrap.NetworkRouteMode;
import app.bootstrap.NodeCredentials;
import app.bootstrap.NodeEndpoint;
import app.bootstrap.NodeProtocol;
import app.bootstrap.PerAppRoutingPolicy;
import app.bootstrap.PricingBundle;
import app.bootstrap.PricingTrialPolicy;
import app.bootstrap.ProbePolicyProfile;
import app.bootstrap.ProbeProtocol;
import app.bootstrap.RouteAction;
import app.bootstrap.RouteMatch;
import app.bootstrap.RouteRule;
import app.bootstrap.RoutingPolicy;
import app.bootstrap.Secret;
import app.bootstrap.ServiceProbe;
import app.bootstrap.SubscriptionLegalLinks;
import app.bootstrap.SubscriptionPricingPlan;
import app.bootstrap.SubscriptionProfile;
import app.bootstrap.SubscriptionStatus;
import app.bootstrap.UserProfile;
import app.config.ValueFactory;
import app.error.AppErrorBreadcrumb;
import app.error.AppErrorDeviceContext;
import app.error.AppErrorExceptionContext;
import app.error.AppErrorReport;
import app.error.AppErrorRuntimeContext;
import app.error.AppErrorSeverity;
import app.error.QueuedAppError;
import app.jsonwriter.StringArrayWriter;
import app.lambdas.ArrayContentWriter;
import app.maintenance.MaintenanceDiagnosticsState;
import app.maintenance.MaintenanceRunStatus;
import app.maintenance.MaintenanceTask;
import app.maintenance.MaintenanceTaskSnapshot;
import app.messaging.MessagePriority;
import app.messaging.MessageType;
import app.messaging.ProjectMessage;
import app.messaging.ProjectMessageAction;
import app.mobile.ConfigJsonMapper;
import app.mobile.ParsedEndpoint;
import app.policy.AllocationHealthState;
import app.policy.NodeDescriptor;
import app.policy.NodeHealthRecord;
import app.policy.ProbeStatus;
import app.report.ValueMapper;
import app.routing.ResolvedRoutingAsset;
import app.routing.ResolvedRoutingAssets;
import app.routing.RoutingAsset;
import app.routing.RoutingAssetFormat;
import app.routing.RoutingAssetKind;
import app.routing.RoutingAssetManifest;
import app.routing.RoutingAssetStatus;
import app.routing.UserRouteSiteGroup;
import app.routing.UserRouteSiteRules;
import app.routing.UserRouteSiteRulesNormalizer;
import app.scheduling.MaintenanceTaskLookup;
import app.text.TextConcat;
import app.util.JsonMapWrites;

import ha.s_2;

import j9.j_2;
import j9.k_2;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import k9.l_2;
import k9.t_2;
import k9.u_2;
import k9.x_2;

import ua.h_2;

import xa.d0_2;
import xa.e_2;
import xa.n_2;
import xa.r_2;
import xa.v_2;
import xa.y_2;
import xa.z_2;

/**
 * The only instance state is codec, assigned once in the constructor. The parse and encode methods
 * read it but never replace it, and the static helpers need no instance at all.
 */
public final class ConfigCodec implements app.inbox.MessageApiService {
    /**
     * Text is parsed with its b method and serialised with its a method. Every instance parse
     * method and most encoders go through it, so the variant chosen at construction decides how
     * all of them read and write.
     */
    public final r_2 codec;

    // Each variant selects one of the prepared JSON configurations.
    public ConfigCodec(int variant) {
        // Variants 1 to 6 each pass a different mapper to h_2.a. Any other int, including 0 and
        // negative values, reaches the default branch with CoreMapper. Every case returns at once,
        // so codec is assigned exactly once.
        switch (variant) {
            case 1:
                codec = h_2.a(new ValueMapper(0));
                return;
            case 2:
                codec = h_2.a(new ValueMapper(5));
                return;
            case 3:
                codec = h_2.a(new ValueMapper(9));
                return;
            case 4:
                codec = h_2.a(new ValueMapper(17));
                return;
            case 5:
                codec = h_2.a(new ValueFactory(20));
                return;
            case 6:
                codec = h_2.a(new ValueFactory(23));
                return;
            default:
                codec = h_2.a(new CoreMapper(28));
                return;
        }
    }

    /**
     * Tries the keys in order and returns the first value that is a y_2; a key whose value has
     * another type, such as a string or an array, is skipped as if it were absent. When no key
     * matches, or no keys are given, a new y_2 over u_2.d is returned instead of null, so callers
     * such as parseBootstrap can read fields from a missing section and fall to each field's
     * default.
     */
    public static y_2 firstObject(y_2 json, String... keys) {
        int length = keys.length;
        int index = 0;
        y_2 found;
        while (true) {
            found = null;
            if (index >= length) {
                break;
            }
            Object value = json.get(keys[index]);
            if (value instanceof y_2) {
                found = (y_2) value;
            }
            if (found != null) {
                break;
            }
            index++;
        }
        if (found == null) {
            return new y_2(u_2.d);
        }
        return found;
    }

    /**
     * Matches the text after lowerOrEmpty, so "VLESS" and "vless" both give VLESS and a null value
     * becomes the empty string, which matches no case. Anything not listed, including "unknown",
     * ends at UNKNOWN. The accepted names are exactly the ones protocolName writes, so a protocol
     * survives a write and read round trip.
     */
    public static NodeProtocol protocolFromString(String value) {
        switch (lowerOrEmpty(value)) {
            case "shadowsocks":
                return NodeProtocol.SHADOWSOCKS;
            case "custom":
                return NodeProtocol.CUSTOM;
            case "naive_http2":
                return NodeProtocol.NAIVE_HTTP2;
            case "wireguard":
                return NodeProtocol.WIREGUARD;
            case "trojan":
                return NodeProtocol.TROJAN;
            case "hysteria":
                return NodeProtocol.HYSTERIA;
            case "amnezia_wireguard":
                return NodeProtocol.AMNEZIA_WIREGUARD;
            case "vless":
                return NodeProtocol.VLESS;
            case "vmess":
                return NodeProtocol.VMESS;
            default:
                break;
        }
        return NodeProtocol.UNKNOWN;
    }

    /**
     * The key is written even when there is nothing to write: a null value, or a null result from
     * n_2.a, puts v_2.INSTANCE under the key, so the key is present in the output either way.
     * putLong and putString below follow the same steps for their types.
     */
    public static void putInt(z_2 builder, String key, Integer value) {
        d0_2 primitive;
        if (value == null || (primitive = n_2.a(value.intValue())) == null) {
            primitive = v_2.INSTANCE;
        }
        builder.b(key, primitive);
    }

    public static void putLong(z_2 builder, String key, Long value) {
        d0_2 primitive;
        if (value == null || (primitive = n_2.a(value.longValue())) == null) {
            primitive = v_2.INSTANCE;
        }
        builder.b(key, primitive);
    }

    public static void putString(z_2 builder, String key, String value) {
        d0_2 primitive;
        if (value == null || (primitive = n_2.b(value)) == null) {
            primitive = v_2.INSTANCE;
        }
        builder.b(key, primitive);
    }

    /**
     * The array writing is delegated to a StringArrayWriter built with the value 1 and the list;
     * u6.g0_2.G attaches the result to the builder under key.
     */
    public static void putStringList(z_2 builder, String key, List values) {
        u6.g0_2.G(builder, key, new StringArrayWriter(1, values));
    }

    /**
     * Same lookup as protocolFromString: case is ignored through lowerOrEmpty and null becomes "".
     * Only underscores match, so "bypass-lan" with a hyphen, like "unknown" or any unlisted text,
     * yields UNKNOWN. The names are the ones routeActionName produces.
     */
    public static RouteAction routeActionFromString(String value) {
        switch (lowerOrEmpty(value)) {
            case "direct":
                return RouteAction.DIRECT;
            case "bypass_lan":
                return RouteAction.BYPASS_LAN;
            case "block":
                return RouteAction.BLOCK;
            case "proxy":
                return RouteAction.PROXY;
            case "sensitive_app_direct":
                return RouteAction.SENSITIVE_APP_DIRECT;
            default:
                break;
        }
        return RouteAction.UNKNOWN;
    }

    /**
     * Reads the first array found under the keys and keeps the content of each element after
     * n_2.g. Elements whose n_2.g result is a v_2, or whose content is null, are dropped, so the
     * order is kept but the gaps close. With no matching key the array from firstArray yields an
     * empty list.
     */
    public static ArrayList stringListOf(y_2 json, String... keys) {
        // Arrays.copyOf hands a fresh copy of the keys to the varargs call; the key search itself
        // happens in firstArray.
        e_2 array = firstArray(json, Arrays.copyOf(keys, keys.length));
        ArrayList result = new ArrayList<>();
        for (xa.m_2 element : (List<xa.m_2>) array.d) {
            d0_2 primitive = n_2.g(element);
            String content;
            if (primitive instanceof v_2) {
                content = null;
            } else {
                content = primitive.a();
            }
            if (content != null) {
                result.add(content);
            }
        }
        return result;
    }

    /**
     * Single-key variant used by parseSiteRules: a missing or non-array value gives an empty list.
     * Elements that are not a d0_2, such as nested objects or arrays, and elements that are a v_2
     * are skipped without error. Unlike stringListOf it does not pass the elements through n_2.g.
     */
    public static ArrayList stringListField(y_2 json, String key) {
        Object value = json.get(key);
        e_2 array;
        if (value instanceof e_2) {
            array = (e_2) value;
        } else {
            array = null;
        }
        e_2 items = array == null ? new e_2(t_2.d) : array;
        ArrayList result = new ArrayList<>();
        for (xa.m_2 element : (List<xa.m_2>) items.d) {
            d0_2 primitive;
            if (element instanceof d0_2) {
                primitive = (d0_2) element;
            } else {
                primitive = null;
            }
            String content;
            if (primitive != null) {
                if (!(primitive instanceof v_2)) {
                    content = primitive.a();
                } else {
                    content = null;
                }
            } else {
                content = null;
            }
            if (content != null) {
                result.add(content);
            }
        }
        return result;
    }

    /**
     * Tries the keys in list order and returns the first value that nonBlankPrimitive accepts;
     * when none does, the result is "" rather than null. Example with keys projectId and
     * project_id: a document holding only project_id gets that value, and one holding neither gets
     * "".
     */
    public static String firstStringOrEmpty(y_2 json, List keys) {
        Iterator iterator = keys.iterator();
        String found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = nonBlankPrimitive(json, (String) iterator.next());
        } while (found == null);
        if (found == null) {
            return "";
        }
        return found;
    }

    /**
     * Same search using nonBlankStringOrNull, but the caller picks the fallback, which may be
     * null. parsePricing uses it with "mobile-pricing.v1" for the schema, "unknown" for the
     * payment mode and "" for the project fields.
     */
    public static String firstStringOr(y_2 json, List keys, String fallback) {
        Iterator iterator = keys.iterator();
        String found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = nonBlankStringOrNull(json, (String) iterator.next());
        } while (found == null);
        if (found == null) {
            return fallback;
        }
        return found;
    }

    /**
     * Returns the content of the value at key only when the value is a d0_2, its n_2.g result is
     * not a v_2, the content is non-null and ha.m_2.s0 is false for it; every other case returns
     * null. So a missing key, a nested object or array, and rejected text all look the same to
     * callers. nonBlankStringField, nonBlankValue, nonBlankContent and nonBlankText below run the
     * identical steps.
     */
    public static String nonBlankString(y_2 json, String key) {
        Object value = json.get(key);
        d0_2 primitive;
        if (value instanceof d0_2) {
            primitive = (d0_2) value;
        } else {
            primitive = null;
        }
        if (primitive != null) {
            d0_2 checked = n_2.g(primitive);
            String content;
            if (checked instanceof v_2) {
                content = null;
            } else {
                content = checked.a();
            }
            if (content != null && !ha.m_2.s0(content)) {
                return content;
            }
        }
        return null;
    }

    /**
     * Varargs form of the key search. It returns the first value nonBlankStringOrNull accepts and
     * null when none does, so callers can keep an optional field as null instead of an empty text;
     * parsePricing uses it for defaultPlanId and the legal link URLs.
     */
    public static String firstNonBlankOrNull(y_2 json, String... keys) {
        for (String key : keys) {
            String value = nonBlankStringOrNull(json, key);
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    public static String nonBlankStringField(y_2 json, String key) {
        Object value = json.get(key);
        d0_2 primitive;
        if (value instanceof d0_2) {
            primitive = (d0_2) value;
        } else {
            primitive = null;
        }
        if (primitive != null) {
            d0_2 checked = n_2.g(primitive);
            String content;
            if (checked instanceof v_2) {
                content = null;
            } else {
                content = checked.a();
            }
            if (content != null && !ha.m_2.s0(content)) {
                return content;
            }
        }
        return null;
    }

    public static String nonBlankValue(y_2 json, String key) {
        Object value = json.get(key);
        d0_2 primitive;
        if (value instanceof d0_2) {
            primitive = (d0_2) value;
        } else {
            primitive = null;
        }
        if (primitive != null) {
            d0_2 checked = n_2.g(primitive);
            String content;
            if (checked instanceof v_2) {
                content = null;
            } else {
                content = checked.a();
            }
            if (content != null && !ha.m_2.s0(content)) {
                return content;
            }
        }
        return null;
    }

    public static String nonBlankContent(y_2 json, String key) {
        Object value = json.get(key);
        d0_2 primitive;
        if (value instanceof d0_2) {
            primitive = (d0_2) value;
        } else {
            primitive = null;
        }
        if (primitive != null) {
            d0_2 checked = n_2.g(primitive);
            String content;
            if (checked instanceof v_2) {
                content = null;
            } else {
                content = checked.a();
            }
            if (content != null && !ha.m_2.s0(content)) {
                return content;
            }
        }
        return null;
    }

    public static String nonBlankText(y_2 json, String key) {
        Object value = json.get(key);
        d0_2 primitive;
        if (value instanceof d0_2) {
            primitive = (d0_2) value;
        } else {
            primitive = null;
        }
        if (primitive != null) {
            d0_2 checked = n_2.g(primitive);
            String content;
            if (checked instanceof v_2) {
                content = null;
            } else {
                content = checked.a();
            }
            if (content != null && !ha.m_2.s0(content)) {
                return content;
            }
        }
        return null;
    }

    /**
     * Same as nonBlankString except that the d0_2 is read directly, without the n_2.g step;
     * nonBlankStringOrNull below is the same code again.
     */
    public static String nonBlankPrimitive(y_2 json, String key) {
        Object value = json.get(key);
        d0_2 primitive;
        if (value instanceof d0_2) {
            primitive = (d0_2) value;
        } else {
            primitive = null;
        }
        if (primitive != null) {
            String content;
            if (primitive instanceof v_2) {
                content = null;
            } else {
                content = primitive.a();
            }
            if (content != null && !ha.m_2.s0(content)) {
                return content;
            }
        }
        return null;
    }

    public static String nonBlankStringOrNull(y_2 json, String key) {
        Object value = json.get(key);
        d0_2 primitive;
        if (value instanceof d0_2) {
            primitive = (d0_2) value;
        } else {
            primitive = null;
        }
        if (primitive != null) {
            String content;
            if (primitive instanceof v_2) {
                content = null;
            } else {
                content = primitive.a();
            }
            if (content != null && !ha.m_2.s0(content)) {
                return content;
            }
        }
        return null;
    }

    /**
     * Copies each entry into a LinkedHashMap with its value wrapped by n_2.b, so the output keeps
     * the input map's iteration order. Keys and values are cast to String, so a map holding other
     * types throws ClassCastException.
     */
    public static y_2 stringMapToJson(Map values) {
        Iterable entries = (Iterable) values.entrySet();
        // The initial capacity comes from x_2.T on the size estimate and is never below 16.
        int capacity = x_2.T(k9.n_2.Z(entries, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map result = new LinkedHashMap<>(initialCapacity);
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            result.put((String) entry.getKey(), n_2.b((String) entry.getValue()));
        }
        return new y_2(result);
    }

    /**
     * Keeps only entries whose value is a d0_2 that is not a v_2 and has non-null content; nested
     * objects, arrays and v_2 values are left out without error. The kept key and content pairs
     * go, in the object's entry order, to x_2.X, which yields the returned Map. parseErrorQueue
     * reads the details, data, tags and context maps this way.
     */
    public static Map stringMap(y_2 json) {
        Iterable entries = (Iterable) json.d.entrySet();
        ArrayList pairs = new ArrayList<>();
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            String key = (String) entry.getKey();
            xa.m_2 value = (xa.m_2) entry.getValue();
            j_2 pair = null;
            d0_2 primitive;
            if (value instanceof d0_2) {
                primitive = (d0_2) value;
            } else {
                primitive = null;
            }
            if (primitive != null) {
                String content;
                if (primitive instanceof v_2) {
                    content = null;
                } else {
                    content = primitive.a();
                }
                if (content != null) {
                    pair = new j_2(key, content);
                }
            }
            if (pair != null) {
                pairs.add(pair);
            }
        }
        return x_2.X(pairs);
    }

    /**
     * Works by ordinal, so the names depend on the declaration order of RoutingAssetFormat:
     * ordinal 0 gives "SING_BOX_SRS", 1 "V2RAY_DAT", 2 "PLAIN_TEXT" and 3 "UNKNOWN". Reordering or
     * adding constants changes the output; an ordinal above 3 reaches x0_2.n() and the method
     * returns null. Each name, once lowered by normalizeKey, is mapped back to the same constant
     * by formatFromString.
     */
    public static String formatName(RoutingAssetFormat format) {
        int ordinal = format.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        return "UNKNOWN";
                    }
                    x0_2.n();
                    return null;
                }
                return "PLAIN_TEXT";
            }
            return "V2RAY_DAT";
        }
        return "SING_BOX_SRS";
    }

    /**
     * Ordinal 0 gives "RULE_SET", 1 "GEOIP", 2 "GEOSITE" and 3 "UNKNOWN"; kindFromString maps each
     * back after normalizeKey lowers it. The names depend on the declaration order of
     * RoutingAssetKind in the same way as formatName, and an ordinal above 3 reaches x0_2.n() and
     * returns null.
     */
    public static String kindName(RoutingAssetKind kind) {
        int ordinal = kind.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        return "UNKNOWN";
                    }
                    x0_2.n();
                    return null;
                }
                return "GEOSITE";
            }
            return "GEOIP";
        }
        return "RULE_SET";
    }

    /**
     * Lower-case names by ordinal, from 0 "vmess" to 9 "unknown"; protocolFromString reads each of
     * them back. Reordering NodeProtocol changes what is written, and an ordinal above 9 reaches
     * x0_2.n() and returns null.
     */
    public static String protocolName(NodeProtocol protocol) {
        switch (protocol.ordinal()) {
            case 0:
                return "vmess";
            case 1:
                return "vless";
            case 2:
                return "trojan";
            case 3:
                return "shadowsocks";
            case 4:
                return "wireguard";
            case 5:
                return "amnezia_wireguard";
            case 6:
                return "hysteria";
            case 7:
                return "naive_http2";
            case 8:
                return "custom";
            case 9:
                return "unknown";
            default:
                x0_2.n();
                return null;
        }
    }

    /**
     * Ordinal 0 gives "proxy", 1 "direct", 2 "block", 3 "bypass_lan", 4 "sensitive_app_direct" and
     * 5 "unknown". parseBootstrap relies on this same order when it keeps ordinals 0 to 2 as
     * default route actions.
     */
    public static String routeActionName(RouteAction action) {
        int ordinal = action.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal == 5) {
                                return "unknown";
                            }
                            x0_2.n();
                            return null;
                        }
                        return "sensitive_app_direct";
                    }
                    return "bypass_lan";
                }
                return "block";
            }
            return "direct";
        }
        return "proxy";
    }

    /**
     * Single-key array lookup: a missing or non-array value gives a new e_2 over t_2.d, never
     * null, so callers can iterate its d list directly.
     */
    public static e_2 arrayField(y_2 json, String key) {
        Object value = json.get(key);
        e_2 array;
        if (value instanceof e_2) {
            array = (e_2) value;
        } else {
            array = null;
        }
        return array == null ? new e_2(t_2.d) : array;
    }

    /**
     * Lower-cases in Locale.ROOT, which keeps the result independent of the device locale, then
     * turns every '-' into '_': "Sing-Box-SRS" becomes "sing_box_srs". The value must not be null;
     * the callers substitute "unknown" for missing text before calling.
     */
    public static String normalizeKey(String value) {
        String lower = value.toLowerCase(Locale.ROOT);
        return lower.replace('-', '_');
    }

    /**
     * Array counterpart of firstObject: the first key whose value is an e_2 wins, values of other
     * types are skipped, and with no match a new e_2 over t_2.d is returned instead of null.
     */
    public static e_2 firstArray(y_2 json, String... keys) {
        int length = keys.length;
        int index = 0;
        e_2 found;
        while (true) {
            found = null;
            if (index >= length) {
                break;
            }
            Object value = json.get(keys[index]);
            if (value instanceof e_2) {
                found = (e_2) value;
            }
            if (found != null) {
                break;
            }
            index++;
        }
        if (found == null) {
            return new e_2(t_2.d);
        }
        return found;
    }

    /**
     * Null becomes "", anything else is lower-cased in Locale.ROOT. The string switches in this
     * class depend on it, since switching on a null String throws NullPointerException.
     */
    public static String lowerOrEmpty(String value) {
        String lower;
        if (value != null) {
            lower = value.toLowerCase(Locale.ROOT);
        } else {
            lower = null;
        }
        return lower == null ? "" : lower;
    }

    /**
     * The key has already been through normalizeKey, so "Sing-Box-SRS" arrives as "sing_box_srs"
     * and, like "srs", breaks out of the switch to SING_BOX_SRS. "dat" and "v2ray_dat" give
     * V2RAY_DAT, "text" and "plain_text" give PLAIN_TEXT, and anything else, including the
     * "unknown" callers pass for a missing value, gives UNKNOWN.
     */
    public static RoutingAssetFormat formatFromString(String value) {
        String key = normalizeKey(value);
        switch (key) {
            case "sing_box_srs":
                break;
            case "v2ray-dat":
                return RoutingAssetFormat.V2RAY_DAT;
            case "v2ray_dat":
                return RoutingAssetFormat.V2RAY_DAT;
            case "dat":
                return RoutingAssetFormat.V2RAY_DAT;
            case "srs":
                break;
            case "text":
                return RoutingAssetFormat.PLAIN_TEXT;
            case "plain-text":
                return RoutingAssetFormat.PLAIN_TEXT;
            case "plain_text":
                return RoutingAssetFormat.PLAIN_TEXT;
            case "sing-box-srs":
                break;
            default:
                return RoutingAssetFormat.UNKNOWN;
        }
        return RoutingAssetFormat.SING_BOX_SRS;
    }

    /**
     * After normalizeKey, "geoip" and "geo_ip" (so also "Geo-IP") break out of the switch to
     * GEOIP; "geosite" and "geo_site" give GEOSITE; "rule_set" and "ruleset" give RULE_SET;
     * anything else gives UNKNOWN.
     */
    public static RoutingAssetKind kindFromString(String value) {
        String key = normalizeKey(value);
        switch (key) {
            case "geo-ip":
                break;
            case "geo_ip":
                break;
            case "geosite":
                return RoutingAssetKind.GEOSITE;
            case "geoip":
                break;
            case "rule-set":
                return RoutingAssetKind.RULE_SET;
            case "rule_set":
                return RoutingAssetKind.RULE_SET;
            case "ruleset":
                return RoutingAssetKind.RULE_SET;
            case "geo-site":
                return RoutingAssetKind.GEOSITE;
            case "geo_site":
                return RoutingAssetKind.GEOSITE;
            default:
                return RoutingAssetKind.UNKNOWN;
        }
        return RoutingAssetKind.GEOIP;
    }

    /**
     * Tries the keys in order; the first key whose value is a d0_2 and gives a non-null result
     * from n_2.d decides. A value that n_2.d returns null for does not stop the search, so the
     * next key is tried, and the fallback is returned only when no key gives a boolean.
     */
    public static boolean firstBooleanOr(y_2 json, List keys, boolean fallback) {
        Iterator iterator = keys.iterator();
        Boolean found;
        do {
            boolean hasNext = iterator.hasNext();
            found = null;
            if (!hasNext) {
                break;
            }
            Object value = json.get((String) iterator.next());
            d0_2 primitive;
            if (value instanceof d0_2) {
                primitive = (d0_2) value;
            } else {
                primitive = null;
            }
            if (primitive != null) {
                found = n_2.d(primitive);
            }
        } while (found == null);
        if (found != null) {
            return found;
        }
        return fallback;
    }

    /**
     * Builds the PricingBundle from a pricing object in which every field is optional. Text
     * defaults are "mobile-pricing.v1" for the schema, "RUB" for the currency, "unknown" for the
     * payment mode and "" for the version and project fields; numbers default to 0. An object
     * without plans or legal links gives an empty plan list and legal links whose URLs are null,
     * which is what parseBootstrap gets when its "pricing" section is missing.
     */
    public static PricingBundle parsePricing(y_2 json) {
        String schemaVersion = firstStringOr(json, a.a_2.G(new String[]{"schemaVersion", "schema_version"}), "mobile-pricing.v1");
        String projectId = firstStringOr(json, a.a_2.G(new String[]{"projectId", "project_id"}), "");
        String projectSlug = firstStringOr(json, a.a_2.G(new String[]{"projectSlug", "project_slug"}), "");
        String projectName = firstStringOr(json, a.a_2.G(new String[]{"projectName", "project_name"}), "");
        String versionValue = nonBlankStringOrNull(json, "version");
        String version = versionValue == null ? "" : versionValue;
        String currencyValue = nonBlankStringOrNull(json, "currency");
        String currency = currencyValue == null ? "RUB" : currencyValue;
        int trialDays = firstIntOr(json, a.a_2.G(new String[]{"trialDays", "trial_days"}), 0);
        int priceMonthlyRub = firstIntOr(json, a.a_2.G(new String[]{"priceMonthlyRub", "price_monthly_rub"}), 0);
        String paymentMode = firstStringOr(json, a.a_2.G(new String[]{"paymentMode", "payment_mode"}), "unknown");
        String defaultPlanId = firstNonBlankOrNull(json, "defaultPlanId", "default_plan_id");
        y_2 trial = firstObject(json, "trial");
        // The flag starts as trialDays greater than 0 and is replaced only when trial.available
        // gives a non-null result from n_2.d. Example: trialDays 7 with "trial": {"available":
        // false} gives false, and trialDays 0 with no trial object gives false.
        boolean trialAvailable = firstIntOr(json, a.a_2.G(new String[]{"trialDays", "trial_days"}), 0) > 0;
        Object availableValue = trial.get("available");
        d0_2 availablePrimitive;
        if (availableValue instanceof d0_2) {
            availablePrimitive = (d0_2) availableValue;
        } else {
            availablePrimitive = null;
        }
        if (availablePrimitive != null) {
            Boolean available = n_2.d(availablePrimitive);
            if (available != null) {
                trialAvailable = available;
            }
        }
        // The duration comes from trial.durationDays or duration_days, then from the top-level
        // trialDays or trial_days, then 0; the inner call runs first because it is the fallback
        // argument. Example: {"trialDays": 3, "trial": {"durationDays": 5}} gives 5, and without
        // the trial object it gives 3.
        int trialDurationDays = firstIntOr(trial, a.a_2.G(new String[]{"durationDays", "duration_days"}),
                firstIntOr(json, a.a_2.G(new String[]{"trialDays", "trial_days"}), 0));
        // serverManaged is true unless one of the two keys in the trial object gives a boolean.
        boolean serverManaged = firstBooleanOr(trial, a.a_2.G(new String[]{"serverManaged", "server_managed"}), true);
        PricingTrialPolicy trialPolicy = new PricingTrialPolicy(trialDurationDays, trialAvailable, serverManaged);
        e_2 plansArray = firstArray(json, "plans", "payment_plans");
        ArrayList plans = new ArrayList<>(k9.n_2.Z(plansArray, 10));
        // Each plan element goes through n_2.f before its fields are read, and each field falls
        // back on its own, so a plan with only a duration is still kept.
        for (xa.m_2 planElement : (List<xa.m_2>) plansArray.d) {
            y_2 plan = n_2.f(planElement);
            int durationDays = firstIntOr(plan, a.a_2.G(new String[]{"durationDays", "duration_days"}), 0);
            // The plan id is "id" when present, otherwise the text TextConcat.concat builds from
            // "duration_" and durationDays, so plans without ids are told apart by duration; two
            // id-less plans with the same duration share one id.
            String fallbackId = TextConcat.concat("duration_", durationDays);
            String idValue = nonBlankStringOrNull(plan, "id");
            String planId = idValue == null ? fallbackId : idValue;
            String labelValue = nonBlankStringOrNull(plan, "label");
            String label = labelValue == null ? "" : labelValue;
            int priceRub = firstIntOr(plan, a.a_2.G(new String[]{"priceRub", "price_rub"}), 0);
            // monthlyPriceRub stays null when neither key gives an int, unlike priceRub and
            // discountPercent, which default to 0; this keeps a missing monthly price apart from a
            // zero one.
            String[] monthlyKeys = {"monthlyPriceRub", "monthly_price_rub"};
            int keyIndex = 0;
            Integer monthlyPriceRub;
            while (true) {
                if (keyIndex >= 2) {
                    monthlyPriceRub = null;
                    break;
                }
                monthlyPriceRub = intField(plan, monthlyKeys[keyIndex]);
                if (monthlyPriceRub != null) {
                    break;
                }
                keyIndex++;
            }
            int discountPercent = firstIntOr(plan, a.a_2.G(new String[]{"discountPercent", "discount_percent"}), 0);
            boolean isDefault = firstBooleanOr(plan, a.a_2.G(new String[]{"isDefault", "is_default"}), false);
            boolean isRecommended = firstBooleanOr(plan, a.a_2.G(new String[]{"isRecommended", "is_recommended"}), false);
            plans.add(new SubscriptionPricingPlan(planId, durationDays, label, priceRub, monthlyPriceRub, discountPercent, isDefault, isRecommended));
        }
        // The legal links come from legalLinks or legal_links; each URL is null when absent.
        y_2 legal = firstObject(json, "legalLinks", "legal_links");
        String privacyPolicyUrl = firstNonBlankOrNull(legal, "privacyPolicyUrl", "privacy_policy_url");
        String personalDataPolicyUrl = firstNonBlankOrNull(legal, "personalDataPolicyUrl", "personal_data_policy_url");
        String offerUrl = firstNonBlankOrNull(legal, "offerUrl", "offer_url");
        SubscriptionLegalLinks legalLinks = new SubscriptionLegalLinks(privacyPolicyUrl, personalDataPolicyUrl, offerUrl);
        return new PricingBundle(schemaVersion, projectId, projectSlug, projectName, version, currency, trialDays, priceMonthlyRub, paymentMode, defaultPlanId, trialPolicy, plans, legalLinks);
    }

    /**
     * For each key the content of a non-v_2 d0_2 must be accepted by s_2.c0 before
     * Double.parseDouble runs; a NumberFormatException is swallowed and the next key is tried. The
     * fallback is returned only when no key yields a number.
     */
    public static double firstDoubleOr(y_2 json, List keys, double fallback) {
        Iterator iterator = keys.iterator();
        Double found;
        do {
            boolean hasNext = iterator.hasNext();
            found = null;
            if (!hasNext) {
                break;
            }
            Object value = json.get((String) iterator.next());
            d0_2 primitive;
            if (value instanceof d0_2) {
                primitive = (d0_2) value;
            } else {
                primitive = null;
            }
            if (primitive != null) {
                String content;
                if (primitive instanceof v_2) {
                    content = null;
                } else {
                    content = primitive.a();
                }
                try {
                    if (content != null && s_2.c0(content)) {
                        found = Double.parseDouble(content);
                    }
                } catch (NumberFormatException ignored) {}
            }
        } while (found == null);
        if (found != null) {
            return found;
        }
        return fallback;
    }

    /**
     * Same search as firstIntOr with the lookup written inline: n_2.e is applied to the d0_2
     * value, and a null result moves on to the next key.
     */
    public static int firstIntValueOr(y_2 json, List keys, int fallback) {
        Iterator iterator = keys.iterator();
        Integer found;
        do {
            boolean hasNext = iterator.hasNext();
            found = null;
            if (!hasNext) {
                break;
            }
            Object value = json.get((String) iterator.next());
            d0_2 primitive;
            if (value instanceof d0_2) {
                primitive = (d0_2) value;
            } else {
                primitive = null;
            }
            if (primitive != null) {
                found = n_2.e(primitive);
            }
        } while (found == null);
        if (found != null) {
            return found;
        }
        return fallback;
    }

    /**
     * Tries the keys in order through intField and returns the first non-null Integer, else the
     * fallback. Example with keys trialDays and trial_days and only "trial_days": 14 in the
     * document: the first key gives null, the second gives 14.
     */
    public static int firstIntOr(y_2 json, List keys, int fallback) {
        Iterator iterator = keys.iterator();
        Integer found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = intField(json, (String) iterator.next());
        } while (found == null);
        if (found != null) {
            return found;
        }
        return fallback;
    }

    /**
     * Returns null for a missing key or a value that is not a d0_2, else whatever n_2.e returns,
     * which callers treat as possibly null.
     */
    public static Integer intField(y_2 json, String key) {
        Object value = json.get(key);
        d0_2 primitive;
        if (value instanceof d0_2) {
            primitive = (d0_2) value;
        } else {
            primitive = null;
        }
        if (primitive != null) {
            return n_2.e(primitive);
        }
        return null;
    }

    /**
     * Builds the location id shared by nodes and location groups, so both must call it with the
     * same inputs to match. The country code is lower-cased and dropped when ha.m_2.s0 is true for
     * it; the city hint is lower-cased and every run of characters outside a-z and 0-9 becomes one
     * '-', so "São Paulo" becomes "s-o-paulo" before ha.m_2.K0 is applied with '-'. The two parts,
     * null where dropped, go to k9.m_2.n0 together with "-". countryCode must not be null.
     */
    public static String locationKey(String countryCode, String cityHint) {
        Locale locale = Locale.ROOT;
        String countryPart = countryCode.toLowerCase(locale);
        boolean blank = ha.m_2.s0(countryPart);
        String cityPart = null;
        if (blank) {
            countryPart = null;
        }
        if (cityHint != null) {
            String lowerCity = cityHint.toLowerCase(locale);
            // The pattern is compiled on every call and runs on the already lower-cased text, so
            // upper-case letters survive as lower-case instead of being replaced.
            Pattern pattern = Pattern.compile("[^a-z0-9]+");
            String slug = pattern.matcher(lowerCity).replaceAll("-");
            String trimmed = ha.m_2.K0(slug, '-');
            if (trimmed != null && !ha.m_2.s0(trimmed)) {
                cityPart = trimmed;
            }
        }
        return k9.m_2.n0(l_2.o0(new String[]{countryPart, cityPart}), "-", null, null, null, 62);
    }

    /**
     * A missing value, a value that is not a d0_2, a ya.i_2 thrown by n_2.h, or a null result all
     * give the fallback. parseSiteRules nests two calls so that the snake_case key backs up the
     * camelCase one.
     */
    public static long longFieldOr(y_2 json, String key, long fallback) {
        Object value = json.get(key);
        Long parsed = null;
        d0_2 primitive;
        if (value instanceof d0_2) {
            primitive = (d0_2) value;
        } else {
            primitive = null;
        }
        if (primitive != null) {
            try {
                parsed = n_2.h(primitive);
            } catch (ya.i_2 ignored) {}
            if (parsed != null) {
                return parsed;
            }
        }
        return fallback;
    }

    /**
     * Tries the keys in order; a ya.i_2 from n_2.h counts as absent and the next key is tried. The
     * result is 0 when no key gives a Long, and negative values come back unchanged, so
     * parseAssetManifest clamps sizeBytes itself.
     */
    public static long firstLongOrZero(y_2 json, List keys) {
        Iterator iterator = keys.iterator();
        Long found;
        do {
            boolean hasNext = iterator.hasNext();
            found = null;
            if (!hasNext) {
                break;
            }
            Object value = json.get((String) iterator.next());
            d0_2 primitive;
            if (value instanceof d0_2) {
                primitive = (d0_2) value;
            } else {
                primitive = null;
            }
            if (primitive != null) {
                try {
                    found = n_2.h(primitive);
                } catch (ya.i_2 ignored) {}
            }
        } while (found == null);
        if (found != null) {
            return found;
        }
        return 0L;
    }

    /**
     * Single-key read that passes the value through n_2.g first and returns null when n_2.h throws
     * ya.i_2; parseDiagnostics keeps that null as an unknown timestamp.
     */
    public static Long longFieldOrNull(y_2 json, String key) {
        Object value = json.get(key);
        d0_2 primitive;
        if (value instanceof d0_2) {
            primitive = (d0_2) value;
        } else {
            primitive = null;
        }
        if (primitive != null) {
            d0_2 checked = n_2.g(primitive);
            try {
                return n_2.h(checked);
            } catch (ya.i_2 e) {
                return null;
            }
        }
        return null;
    }

    /**
     * A ta.c_2 from the codec and any IllegalArgumentException raised inside the try are both
     * rethrown as one IllegalArgumentException with the cause attached, so callers handle a single
     * exception type. The message names routing assets because parseAssetManifest and
     * parseManifest are the callers.
     */
    public y_2 parseJsonObject(String text) {
        try {
            return n_2.f(codec.b(text));
        } catch (ta.c_2 e) {
            throw new IllegalArgumentException("Invalid routing asset JSON", e);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("Invalid routing asset JSON", e);
        }
    }

    /**
     * Reads {"scopeKey": ..., "state": {"nodes": [...], "lastReplacementAtEpochMillis": ...}}, the
     * layout encodeAllocationHealth writes. Nodes without a complete descriptor are skipped; the
     * rest become NodeHealthRecords keyed by allocationNodeId. Text that does not parse surfaces
     * as IllegalArgumentException, while missing sections only lead to defaults.
     */
    public AllocationHealthEnvelope parseAllocationHealth(String text) {
        y_2 root;
        try {
            root = n_2.f(codec.b(text));
        } catch (ta.c_2 e) {
            throw new IllegalArgumentException("Invalid allocation health state JSON", e);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("Invalid allocation health state JSON", e);
        }
        // A missing "state" is replaced by a new y_2 over u_2.d so the lookups below still run;
        // the scope key is read from the root, not from the state.
        xa.m_2 stateElement = (xa.m_2) root.get("state");
        y_2 state;
        if (stateElement != null) {
            state = n_2.f(stateElement);
        } else {
            state = new y_2(u_2.d);
        }
        String scopeValue = nonBlankString(root, "scopeKey");
        String scopeKey = scopeValue == null ? "" : scopeValue;
        Object nodesValue = state.get("nodes");
        Long lastReplacementAtEpochMillis = null;
        e_2 nodesArray;
        if (nodesValue instanceof e_2) {
            nodesArray = (e_2) nodesValue;
        } else {
            nodesArray = null;
        }
        if (nodesArray == null) {
            nodesArray = new e_2(t_2.d);
        }
        ArrayList records = new ArrayList<>();
        Iterator iterator = nodesArray.d.iterator();
        while (iterator.hasNext()) {
            y_2 nodeJson = n_2.f((xa.m_2) iterator.next());
            xa.m_2 descriptorElement = (xa.m_2) nodeJson.get("descriptor");
            NodeHealthRecord record;
            if (descriptorElement != null) {
                y_2 descriptorJson = n_2.f(descriptorElement);
                String allocationNodeId = nonBlankString(descriptorJson, "allocationNodeId");
                if (allocationNodeId == null) {
                    allocationNodeId = "";
                }
                String stableFingerprint = nonBlankString(descriptorJson, "stableFingerprint");
                if (stableFingerprint == null) {
                    stableFingerprint = "";
                }
                String countryCode = nonBlankString(descriptorJson, "countryCode");
                if (countryCode == null) {
                    countryCode = "";
                }
                String tunnelType = nonBlankString(descriptorJson, "tunnelType");
                if (tunnelType == null) {
                    tunnelType = "";
                }
                String nodeClass = nonBlankString(descriptorJson, "nodeClass");
                if (nodeClass == null) {
                    nodeClass = "";
                }
                String probeStatusName = "UNKNOWN";
                NodeDescriptor descriptor;
                // A descriptor is built only when allocationNodeId, stableFingerprint, tunnelType
                // and nodeClass all have ha.m_2.s0 false and countryCode is exactly 2 characters
                // long; otherwise the whole node entry is dropped. Example: countryCode "DEU"
                // drops the node even when every other field is present.
                if (!ha.m_2.s0(allocationNodeId) && !ha.m_2.s0(stableFingerprint) && countryCode.length() == 2
                        && !ha.m_2.s0(tunnelType) && !ha.m_2.s0(nodeClass)) {
                    String protocolValue = nonBlankString(descriptorJson, "protocol");
                    if (protocolValue == null) {
                        protocolValue = "UNKNOWN";
                    }
                    Object protocolResult;
                    try {
                        // NodeProtocol.valueOf matches the exact constant name, so the lower-case
                        // "vless" that protocolFromString accepts does not match here; any
                        // exception is wrapped as a k_2 and then replaced by UNKNOWN rather than
                        // thrown.
                        protocolResult = NodeProtocol.valueOf(protocolValue);
                    } catch (Throwable e) {
                        protocolResult = new k_2(e);
                    }
                    if (protocolResult instanceof k_2) {
                        protocolResult = NodeProtocol.UNKNOWN;
                    }
                    NodeProtocol protocol = (NodeProtocol) protocolResult;
                    descriptor = new NodeDescriptor(allocationNodeId, stableFingerprint, countryCode, protocol, tunnelType, nodeClass);
                } else {
                    descriptor = null;
                }
                if (descriptor != null) {
                    Object failedValue = nodeJson.get("failedAttempts");
                    d0_2 failedPrimitive;
                    if (failedValue instanceof d0_2) {
                        failedPrimitive = (d0_2) failedValue;
                    } else {
                        failedPrimitive = null;
                    }
                    Integer failedCount;
                    if (failedPrimitive != null) {
                        failedCount = n_2.e(failedPrimitive);
                    } else {
                        failedCount = null;
                    }
                    int failed;
                    if (failedCount != null) {
                        failed = failedCount;
                    } else {
                        failed = 0;
                    }
                    // A negative failedAttempts is clamped to 0, and a missing or unreadable one
                    // also gives 0: -4 becomes 0, 2 stays 2.
                    int failedAttempts = failed < 0 ? 0 : failed;
                    String statusValue = nonBlankString(nodeJson, "lastProbeStatus");
                    if (statusValue != null) {
                        probeStatusName = statusValue;
                    }
                    Object statusResult;
                    try {
                        // The status name defaults to "UNKNOWN" and goes through
                        // ProbeStatus.valueOf with the same k_2 fallback to UNKNOWN; lastErrorCode
                        // and lastObservedAtIso may stay null.
                        statusResult = ProbeStatus.valueOf(probeStatusName);
                    } catch (Throwable e) {
                        statusResult = new k_2(e);
                    }
                    if (statusResult instanceof k_2) {
                        statusResult = ProbeStatus.UNKNOWN;
                    }
                    ProbeStatus lastProbeStatus = (ProbeStatus) statusResult;
                    String lastErrorCode = nonBlankString(nodeJson, "lastErrorCode");
                    String lastObservedAtIso = nonBlankString(nodeJson, "lastObservedAtIso");
                    Object latencyValue = nodeJson.get("latencyMs");
                    d0_2 latencyPrimitive;
                    if (latencyValue instanceof d0_2) {
                        latencyPrimitive = (d0_2) latencyValue;
                    } else {
                        latencyPrimitive = null;
                    }
                    // latencyMs stays null when missing, which keeps "not measured" apart from 0.
                    Integer latencyMs = latencyPrimitive != null ? n_2.e(latencyPrimitive) : null;
                    record = new NodeHealthRecord(descriptor, failedAttempts, lastProbeStatus, lastErrorCode, lastObservedAtIso, latencyMs);
                } else {
                    record = null;
                }
            } else {
                record = null;
            }
            if (record != null) {
                records.add(record);
            }
        }
        // The map keeps the records' order. When two nodes share an allocationNodeId the later
        // record replaces the earlier value while the key keeps its first position, as
        // LinkedHashMap does.
        int capacity = x_2.T(k9.n_2.Z(records, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map recordsByNode = new LinkedHashMap<>(initialCapacity);
        int size = records.size();
        int index = 0;
        while (index < size) {
            Object item = records.get(index);
            index++;
            recordsByNode.put(((NodeHealthRecord) item).descriptor.allocationNodeId, item);
        }
        // The replacement time is read from the state object; it stays null when missing, not a
        // d0_2, or when n_2.h throws ya.i_2.
        Object replacementValue = state.get("lastReplacementAtEpochMillis");
        d0_2 replacementPrimitive;
        if (replacementValue instanceof d0_2) {
            replacementPrimitive = (d0_2) replacementValue;
        } else {
            replacementPrimitive = null;
        }
        if (replacementPrimitive != null) {
            try {
                lastReplacementAtEpochMillis = n_2.h(replacementPrimitive);
            } catch (ya.i_2 ignored) {}
        }
        AllocationHealthState healthState = new AllocationHealthState(recordsByNode, lastReplacementAtEpochMillis);
        return new AllocationHealthEnvelope(scopeKey, healthState);
    }

    /**
     * Reads {"items":[{"report":{...},"attempts":n,"nextAttemptEpochMillis":t}]} into
     * QueuedAppError entries in array order. An item is dropped when it has no report or when
     * eventId, occurredAtIso or applicationId has ha.m_2.s0 true; every other report field has a
     * default or may be null. Text that does not parse becomes IllegalArgumentException.
     */
    public ArrayList parseErrorQueue(String text) {
        y_2 root;
        try {
            root = n_2.f(codec.b(text));
        } catch (ta.c_2 e) {
            throw new IllegalArgumentException("Invalid app error queue JSON", e);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("Invalid app error queue JSON", e);
        }
        Object itemsValue = root.get("items");
        e_2 itemsArray;
        if (itemsValue instanceof e_2) {
            itemsArray = (e_2) itemsValue;
        } else {
            itemsArray = null;
        }
        t_2 emptyList = t_2.d;
        e_2 items = itemsArray == null ? new e_2(emptyList) : itemsArray;
        ArrayList queue = new ArrayList<>();
        for (xa.m_2 itemElement : (List<xa.m_2>) items.d) {
            // Each item goes through n_2.f without a type check of its own; only the report,
            // device, runtime, exception, breadcrumb, tags and context values are checked with
            // instanceof.
            y_2 item = n_2.f(itemElement);
            xa.m_2 reportElement = (xa.m_2) item.get("report");
            QueuedAppError queued;
            if (reportElement != null) {
                y_2 report = n_2.f(reportElement);
                String eventId = nonBlankStringField(report, "eventId");
                if (eventId == null) {
                    eventId = "";
                }
                String occurredAtIso = nonBlankStringField(report, "occurredAtIso");
                if (occurredAtIso == null) {
                    occurredAtIso = "";
                }
                String applicationId = nonBlankStringField(report, "applicationId");
                if (applicationId == null) {
                    applicationId = "";
                }
                AppErrorReport errorReport;
                if (!ha.m_2.s0(eventId) && !ha.m_2.s0(occurredAtIso) && !ha.m_2.s0(applicationId)) {
                    // The severity goes through AppErrorSeverity.valueOf on the exact constant
                    // name; a missing name or text that is not exactly a constant name ends as
                    // ERROR via the k_2 fallback.
                    String severityName = nonBlankStringField(report, "severity");
                    if (severityName == null) {
                        severityName = "ERROR";
                    }
                    Object severityResult;
                    try {
                        severityResult = AppErrorSeverity.valueOf(severityName);
                    } catch (Throwable e) {
                        severityResult = new k_2(e);
                    }
                    if (severityResult instanceof k_2) {
                        severityResult = AppErrorSeverity.ERROR;
                    }
                    AppErrorSeverity severity = (AppErrorSeverity) severityResult;
                    String sourceValue = nonBlankStringField(report, "source");
                    // Defaults: source "app", category "runtime", code "unknown" and platform
                    // "android"; message, fingerprint and deviceId stay null when absent.
                    String source = sourceValue == null ? "app" : sourceValue;
                    String category = nonBlankStringField(report, "category");
                    if (category == null) {
                        category = "runtime";
                    }
                    String code = nonBlankStringField(report, "code");
                    if (code == null) {
                        code = "unknown";
                    }
                    String message = nonBlankStringField(report, "message");
                    String fingerprint = nonBlankStringField(report, "fingerprint");
                    String platform = nonBlankStringField(report, "platform");
                    if (platform == null) {
                        platform = "android";
                    }
                    String deviceId = nonBlankStringField(report, "deviceId");
                    Object deviceValue = report.get("device");
                    y_2 deviceJson;
                    if (deviceValue instanceof y_2) {
                        deviceJson = (y_2) deviceValue;
                    } else {
                        deviceJson = null;
                    }
                    AppErrorDeviceContext deviceContext;
                    // A device object without platform also gets "android"; a missing or
                    // non-object device gives a context with only the platform set and every other
                    // field null.
                    if (deviceJson != null) {
                        String devicePlatformValue = nonBlankStringField(deviceJson, "platform");
                        String devicePlatform = devicePlatformValue == null ? "android" : devicePlatformValue;
                        String manufacturer = nonBlankStringField(deviceJson, "manufacturer");
                        String model = nonBlankStringField(deviceJson, "model");
                        String osVersion = nonBlankStringField(deviceJson, "osVersion");
                        String appVersion = nonBlankStringField(deviceJson, "appVersion");
                        String locale = nonBlankStringField(deviceJson, "locale");
                        String networkType = nonBlankStringField(deviceJson, "networkType");
                        String vpnState = nonBlankStringField(deviceJson, "vpnState");
                        deviceContext = new AppErrorDeviceContext(devicePlatform, manufacturer, model, osVersion, appVersion, locale, networkType, vpnState);
                    } else {
                        deviceContext = new AppErrorDeviceContext("android", null, null, null, null, null, null, null);
                    }
                    Object runtimeValue = report.get("runtime");
                    y_2 runtimeJson;
                    if (runtimeValue instanceof y_2) {
                        runtimeJson = (y_2) runtimeValue;
                    } else {
                        runtimeJson = null;
                    }
                    u_2 emptyMap = u_2.d;
                    AppErrorRuntimeContext runtimeContext;
                    // allocationVersion stays null when missing. Details are read with stringMap,
                    // so non-text detail values vanish, and a missing or non-object details value
                    // becomes emptyMap.
                    if (runtimeJson != null) {
                        String vpnRuntime = nonBlankStringField(runtimeJson, "vpnRuntime");
                        String activeProtocol = nonBlankStringField(runtimeJson, "activeProtocol");
                        String allocationId = nonBlankStringField(runtimeJson, "allocationId");
                        Object allocationVersionValue = runtimeJson.get("allocationVersion");
                        d0_2 allocationVersionPrimitive;
                        if (allocationVersionValue instanceof d0_2) {
                            allocationVersionPrimitive = (d0_2) allocationVersionValue;
                        } else {
                            allocationVersionPrimitive = null;
                        }
                        Integer allocationVersion = allocationVersionPrimitive != null ? n_2.e(allocationVersionPrimitive) : null;
                        String nodeFingerprint = nonBlankStringField(runtimeJson, "nodeFingerprint");
                        String routeMode = nonBlankStringField(runtimeJson, "routeMode");
                        String networkMode = nonBlankStringField(runtimeJson, "networkMode");
                        Object detailsValue = runtimeJson.get("details");
                        y_2 detailsJson;
                        if (detailsValue instanceof y_2) {
                            detailsJson = (y_2) detailsValue;
                        } else {
                            detailsJson = null;
                        }
                        Map details;
                        if (detailsJson != null) {
                            details = stringMap(detailsJson);
                        } else {
                            details = null;
                        }
                        Map runtimeDetails = details == null ? emptyMap : details;
                        runtimeContext = new AppErrorRuntimeContext(vpnRuntime, activeProtocol, allocationId, allocationVersion, nodeFingerprint, routeMode, networkMode, runtimeDetails);
                    } else {
                        // Without a runtime object the shorter constructor form is used with five
                        // nulls.
                        runtimeContext = new AppErrorRuntimeContext(null, null, null, null, null, 255);
                    }
                    Object exceptionValue = report.get("exception");
                    y_2 exceptionJson;
                    if (exceptionValue instanceof y_2) {
                        exceptionJson = (y_2) exceptionValue;
                    } else {
                        exceptionJson = null;
                    }
                    AppErrorExceptionContext exceptionContext;
                    AppErrorBreadcrumb breadcrumb;
                    if (exceptionJson != null) {
                        String type = nonBlankStringField(exceptionJson, "type");
                        String exceptionMessage = nonBlankStringField(exceptionJson, "message");
                        String stackTrace = nonBlankStringField(exceptionJson, "stackTrace");
                        String thread = nonBlankStringField(exceptionJson, "thread");
                        exceptionContext = new AppErrorExceptionContext(type, exceptionMessage, stackTrace, thread);
                        breadcrumb = null;
                    } else {
                        breadcrumb = null;
                        exceptionContext = new AppErrorExceptionContext(null, null, null, null);
                    }
                    Object breadcrumbsValue = report.get("breadcrumbs");
                    e_2 breadcrumbsArray;
                    if (breadcrumbsValue instanceof e_2) {
                        breadcrumbsArray = (e_2) breadcrumbsValue;
                    } else {
                        breadcrumbsArray = null;
                    }
                    if (breadcrumbsArray == null) {
                        breadcrumbsArray = new e_2(emptyList);
                    }
                    ArrayList breadcrumbs = new ArrayList<>();
                    // A breadcrumb element that is not an object, or whose message is missing or
                    // has ha.m_2.s0 true, is skipped. Kept breadcrumbs default their category to
                    // "app" and their data to emptyMap, while timestampIso may stay null.
                    for (xa.m_2 breadcrumbElement : (List<xa.m_2>) breadcrumbsArray.d) {
                        y_2 breadcrumbJson;
                        if (breadcrumbElement instanceof y_2) {
                            breadcrumbJson = (y_2) breadcrumbElement;
                        } else {
                            breadcrumbJson = null;
                        }
                        if (breadcrumbJson != null) {
                            String breadcrumbMessage = nonBlankStringField(breadcrumbJson, "message");
                            if (breadcrumbMessage == null) {
                                breadcrumbMessage = "";
                            }
                            if (ha.m_2.s0(breadcrumbMessage)) {
                                breadcrumbMessage = null;
                            }
                            if (breadcrumbMessage != null) {
                                String timestampIso = nonBlankStringField(breadcrumbJson, "timestampIso");
                                String breadcrumbCategoryValue = nonBlankStringField(breadcrumbJson, "category");
                                String breadcrumbCategory = breadcrumbCategoryValue == null ? "app" : breadcrumbCategoryValue;
                                Object dataValue = breadcrumbJson.get("data");
                                y_2 dataJson;
                                if (dataValue instanceof y_2) {
                                    dataJson = (y_2) dataValue;
                                } else {
                                    dataJson = null;
                                }
                                Map data;
                                if (dataJson != null) {
                                    data = stringMap(dataJson);
                                } else {
                                    data = null;
                                }
                                if (data == null) {
                                    data = emptyMap;
                                }
                                breadcrumb = new AppErrorBreadcrumb(timestampIso, breadcrumbCategory, breadcrumbMessage, data);
                            }
                        } else {
                            breadcrumb = null;
                        }
                        if (breadcrumb != null) {
                            breadcrumbs.add(breadcrumb);
                        }
                        // breadcrumb is declared outside the loop, and an object element with a
                        // rejected message does not assign it; this reset is what stops such an
                        // element from adding the previous element's breadcrumb a second time.
                        breadcrumb = null;
                    }
                    Object tagsValue = report.get("tags");
                    y_2 tagsJson;
                    if (tagsValue instanceof y_2) {
                        tagsJson = (y_2) tagsValue;
                    } else {
                        tagsJson = null;
                    }
                    Map tagsMap;
                    if (tagsJson != null) {
                        tagsMap = stringMap(tagsJson);
                    } else {
                        tagsMap = null;
                    }
                    // Tags and context follow the same rule as runtime details: stringMap when the
                    // value is an object, emptyMap otherwise.
                    Map tags = tagsMap == null ? emptyMap : tagsMap;
                    Object contextValue = report.get("context");
                    y_2 contextJson;
                    if (contextValue instanceof y_2) {
                        contextJson = (y_2) contextValue;
                    } else {
                        contextJson = null;
                    }
                    Map contextMap;
                    if (contextJson != null) {
                        contextMap = stringMap(contextJson);
                    } else {
                        contextMap = null;
                    }
                    Map context = contextMap == null ? emptyMap : contextMap;
                    errorReport = new AppErrorReport(eventId, occurredAtIso, severity, source, category, code, message, fingerprint, platform, applicationId, deviceId, deviceContext, runtimeContext, exceptionContext, breadcrumbs, tags, context);
                } else {
                    errorReport = null;
                }
                if (errorReport != null) {
                    Object attemptsValue = item.get("attempts");
                    d0_2 attemptsPrimitive;
                    if (attemptsValue instanceof d0_2) {
                        attemptsPrimitive = (d0_2) attemptsValue;
                    } else {
                        attemptsPrimitive = null;
                    }
                    Integer attemptsCount;
                    if (attemptsPrimitive != null) {
                        attemptsCount = n_2.e(attemptsPrimitive);
                    } else {
                        attemptsCount = null;
                    }
                    // attempts keeps the stored count only when it is 0 or more: -2 gives 0, 3
                    // stays 3, and a missing or unreadable value gives 0.
                    int attempts = 0;
                    int attemptsRaw;
                    if (attemptsCount != null) {
                        attemptsRaw = attemptsCount;
                    } else {
                        attemptsRaw = 0;
                    }
                    if (attemptsRaw >= 0) {
                        attempts = attemptsRaw;
                    }
                    Object nextAttemptValue = item.get("nextAttemptEpochMillis");
                    d0_2 nextAttemptPrimitive;
                    if (nextAttemptValue instanceof d0_2) {
                        nextAttemptPrimitive = (d0_2) nextAttemptValue;
                    } else {
                        nextAttemptPrimitive = null;
                    }
                    // nextAttemptEpochMillis becomes 0 when the value is missing, when n_2.h
                    // throws ya.i_2 or returns null, or when it is negative.
                    long nextAttemptEpochMillis = 0L;
                    long nextAttemptRaw;
                    if (nextAttemptPrimitive != null) {
                        Long parsed = null;
                        try {
                            parsed = n_2.h(nextAttemptPrimitive);
                        } catch (ya.i_2 ignored) {}
                        if (parsed != null) {
                            nextAttemptRaw = parsed;
                        } else {
                            nextAttemptRaw = 0L;
                        }
                    } else {
                        nextAttemptRaw = 0L;
                    }
                    if (nextAttemptRaw >= 0L) {
                        nextAttemptEpochMillis = nextAttemptRaw;
                    }
                    queued = new QueuedAppError(errorReport, attempts, nextAttemptEpochMillis);
                } else {
                    queued = null;
                }
            } else {
                queued = null;
            }
            if (queued != null) {
                queue.add(queued);
            }
        }
        return queue;
    }

    /**
     * Reads {"tasks":[...]} into a map from MaintenanceTask to its last snapshot, the layout
     * encodeDiagnostics writes. Timestamps, status, unique name and reason may each be null. Text
     * that does not parse becomes IllegalArgumentException.
     */
    public MaintenanceDiagnosticsState parseDiagnostics(String text) {
        y_2 root;
        try {
            root = n_2.f(codec.b(text));
        } catch (ta.c_2 e) {
            throw new IllegalArgumentException("Invalid maintenance diagnostics JSON", e);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("Invalid maintenance diagnostics JSON", e);
        }
        Object tasksValue = root.get("tasks");
        e_2 tasksArray;
        if (tasksValue instanceof e_2) {
            tasksArray = (e_2) tasksValue;
        } else {
            tasksArray = null;
        }
        if (tasksArray == null) {
            tasksArray = new e_2(t_2.d);
        }
        ArrayList snapshots = new ArrayList<>();
        for (xa.m_2 taskElement : (List<xa.m_2>) tasksArray.d) {
            y_2 taskJson = n_2.f(taskElement);
            String taskName = nonBlankValue(taskJson, "task");
            if (taskName == null) {
                taskName = "";
            }
            // The task is resolved with MaintenanceTaskLookup.fromName; entries it returns null
            // for, including a missing name, which is looked up as "", are dropped.
            MaintenanceTask task = MaintenanceTaskLookup.fromName(taskName);
            MaintenanceTaskSnapshot snapshot;
            if (task == null) {
                snapshot = null;
            } else {
                String uniqueName = nonBlankValue(taskJson, "uniqueName");
                Long lastScheduledAt = longFieldOrNull(taskJson, "lastScheduledAtEpochMillis");
                Long lastStartedAt = longFieldOrNull(taskJson, "lastStartedAtEpochMillis");
                Long lastFinishedAt = longFieldOrNull(taskJson, "lastFinishedAtEpochMillis");
                String statusName = nonBlankValue(taskJson, "lastStatus");
                MaintenanceRunStatus lastStatus;
                if (statusName != null) {
                    // The status is the first MaintenanceRunStatus in ENTRIES whose name z9.j_2.a
                    // reports as matching statusName. When none matches, the loop ends with
                    // candidate null, so an unrecognised status gives null rather than a default
                    // constant.
                    Iterator iterator = MaintenanceRunStatus.ENTRIES.iterator();
                    while (true) {
                        Object candidate;
                        if (iterator.hasNext()) {
                            candidate = iterator.next();
                            if (!z9.j_2.a(((MaintenanceRunStatus) candidate).name(), statusName)) {
                                continue;
                            }
                        } else {
                            candidate = null;
                        }
                        lastStatus = (MaintenanceRunStatus) candidate;
                        break;
                    }
                } else {
                    lastStatus = null;
                }
                String lastReason = nonBlankValue(taskJson, "lastReason");
                snapshot = new MaintenanceTaskSnapshot(task, uniqueName, lastScheduledAt, lastStartedAt, lastFinishedAt, lastStatus, lastReason);
            }
            if (snapshot != null) {
                snapshots.add(snapshot);
            }
        }
        // A later snapshot for the same task overwrites the earlier one while the key keeps its
        // first position.
        int capacity = x_2.T(k9.n_2.Z(snapshots, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map snapshotsByTask = new LinkedHashMap<>(initialCapacity);
        int size = snapshots.size();
        int index = 0;
        while (index < size) {
            Object item = snapshots.get(index);
            index++;
            snapshotsByTask.put(((MaintenanceTaskSnapshot) item).task, item);
        }
        return new MaintenanceDiagnosticsState(snapshotsByTask);
    }

    /**
     * Reads the user's site groups: schemaVersion defaults to 1, and each group's id and name
     * default to "" and direct to false. The list is passed through
     * UserRouteSiteRulesNormalizer.normalize before it is returned, the same step
     * encodeRoutingRules runs before writing.
     */
    public UserRouteSiteRules parseSiteRules(String text) {
        y_2 root;
        try {
            root = n_2.f(this.codec.b(text));
        } catch (ta.c_2 e) {
            throw new IllegalArgumentException("Invalid user route site rules JSON", e);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("Invalid user route site rules JSON", e);
        }
        Object schemaValue = root.get("schemaVersion");
        d0_2 schemaPrimitive;
        if (schemaValue instanceof d0_2) {
            schemaPrimitive = (d0_2) schemaValue;
        } else {
            schemaPrimitive = null;
        }
        Integer schemaParsed;
        int schemaVersion;
        if (schemaPrimitive != null && (schemaParsed = n_2.e(schemaPrimitive)) != null) {
            schemaVersion = schemaParsed;
        } else {
            schemaVersion = 1;
        }
        Object groupsValue = root.get("groups");
        e_2 groupsArray;
        if (groupsValue instanceof e_2) {
            groupsArray = (e_2) groupsValue;
        } else {
            groupsArray = null;
        }
        if (groupsArray == null) {
            groupsArray = new e_2(t_2.d);
        }
        ArrayList groups = new ArrayList<>(k9.n_2.Z(groupsArray, 10));
        for (xa.m_2 groupElement : (List<xa.m_2>) groupsArray.d) {
            y_2 groupJson = n_2.f(groupElement);
            String idValue = nonBlankText(groupJson, "id");
            String id = idValue == null ? "" : idValue;
            String nameValue = nonBlankText(groupJson, "name");
            String name = nameValue == null ? "" : nameValue;
            Object directValue = groupJson.get("direct");
            d0_2 directPrimitive;
            if (directValue instanceof d0_2) {
                directPrimitive = (d0_2) directValue;
            } else {
                directPrimitive = null;
            }
            Boolean directParsed;
            boolean direct;
            if (directPrimitive != null && (directParsed = n_2.d(directPrimitive)) != null) {
                direct = directParsed;
            } else {
                direct = false;
            }
            String actionValue = nonBlankText(groupJson, "action");
            // The action starts as DIRECT and is replaced only when the upper-cased text equals
            // "PROXY" or "BLOCK"; each branch compares the hash code first and then equals.
            // Example: "proxy" gives PROXY, while "bypass" or "direct" leaves DIRECT, so no other
            // RouteAction can come from this field.
            RouteAction action = RouteAction.DIRECT;
            if (actionValue != null) {
                String upper = actionValue.toUpperCase(Locale.ROOT);
                int hashCode = upper.hashCode();
                if (hashCode != 63294573) {
                    if (hashCode != 76403278) {
                        if (hashCode == 2016710633) {
                            upper.equals("DIRECT");
                        }
                    } else if (upper.equals("PROXY")) {
                        action = RouteAction.PROXY;
                    }
                } else if (upper.equals("BLOCK")) {
                    action = RouteAction.BLOCK;
                }
            }
            // The camelCase key is read first; an empty camelCase list, whether absent or present
            // but empty, falls back to domain_suffixes.
            ArrayList domainSuffixes = stringListField(groupJson, "domainSuffixes");
            if (domainSuffixes.isEmpty()) {
                domainSuffixes = stringListField(groupJson, "domain_suffixes");
            }
            // The snake_case read runs first as the fallback argument. Example: only
            // "created_at_epoch_millis": 5 gives 5, both keys present gives the camelCase value,
            // and neither gives 0.
            long createdAt = longFieldOr(groupJson, "createdAtEpochMillis", longFieldOr(groupJson, "created_at_epoch_millis", 0L));
            long updatedAt = longFieldOr(groupJson, "updatedAtEpochMillis", longFieldOr(groupJson, "updated_at_epoch_millis", 0L));
            groups.add(new UserRouteSiteGroup(id, name, direct, action, domainSuffixes, createdAt, updatedAt));
        }
        return UserRouteSiteRulesNormalizer.normalize(new UserRouteSiteRules(schemaVersion, (List) groups));
    }

    /**
     * Builds the full BootstrapPayload in a fixed order: nodes, locations, timing, user,
     * subscription, device, pricing, allocation, routing policy, probes, auto-switch policy and
     * capabilities. Sections come from firstObject or firstArray, so a missing section yields
     * defaults rather than an error. Only a ta.c_2 from the codec is wrapped as
     * IllegalArgumentException here; other exceptions pass through unchanged. A schema rejected by
     * the check below ends in x0_2.o and a null return.
     */
    public BootstrapPayload parseBootstrap(String text) {
        y_2 root;
        try {
            root = n_2.f(codec.b(text));
        } catch (ta.c_2 e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
        String schemaValue = nonBlankStringOrNull(root, "schemaVersion");
        // A document without schemaVersion is treated as "mobile-bootstrap.v1".
        String schemaVersion = schemaValue == null ? "mobile-bootstrap.v1" : schemaValue;
        // Parsing goes on only when ha.t_2.h0 accepts schemaVersion against "mobile-bootstrap."
        // with false as its third argument.
        if (ha.t_2.h0(schemaVersion, "mobile-bootstrap.", false)) {
            String issuedAt = nonBlankStringOrNull(root, "issuedAt");
            if (issuedAt == null) {
                issuedAt = "";
            }
            e_2 nodesArray = firstArray(root, "nodes");
            e_2 locationsArray = firstArray(root, "locations");
            ArrayList nodes = new ArrayList<>(k9.n_2.Z(nodesArray, 10));
            Iterator nodeIterator = nodesArray.d.iterator();
            int nodeIndex = 0;
            while (nodeIterator.hasNext()) {
                // The country code defaults to "ZZ" and is upper-cased, so "de" becomes "DE" and a
                // missing one becomes "ZZ".
                String countryCode = "ZZ";
                Object element = nodeIterator.next();
                int nextIndex = nodeIndex + 1;
                y_2 node = n_2.f((xa.m_2) element);
                String countryValue = nonBlankStringOrNull(node, "countryCode");
                if (countryValue != null) {
                    countryCode = countryValue;
                }
                String country = countryCode.toUpperCase(Locale.ROOT);
                String cityHint = nonBlankStringOrNull(node, "cityHint");
                // rawUri is kept whole for the credentials; the endpoint is read from uriText,
                // which ha.m_2.H0 and J0 build from it using '#'.
                String rawUri = nonBlankStringOrNull(node, "rawUri");
                if (rawUri == null) {
                    rawUri = "";
                }
                String uriText = ha.m_2.J0(ha.m_2.H0(rawUri, '#', rawUri)).toString();
                Object parsed;
                try {
                    // java.net.URI gives a null host when the authority cannot be parsed as a
                    // server and port -1 when none is written. Ports outside 1 to 65535, including
                    // that -1, become 443: a URI with user info, a host and port 8443 gives that
                    // host and 8443, and the same URI without a port gives 443. Any exception is
                    // wrapped as k_2 and then turned into null, which sends the node to the
                    // fallback below.
                    URI uri = new URI(uriText);
                    String host = uri.getHost();
                    if (host != null) {
                        if (ha.m_2.s0(host)) {
                            host = null;
                        }
                        if (host != null) {
                            int port = uri.getPort();
                            Integer validPort = port;
                            if (1 > port || port >= 65536) {
                                validPort = null;
                            }
                            int resolvedPort = validPort != null ? validPort.intValue() : 443;
                            parsed = new ParsedEndpoint(host, resolvedPort);
                        } else {
                            parsed = null;
                        }
                    } else {
                        parsed = null;
                    }
                } catch (Throwable e) {
                    parsed = new k_2(e);
                }
                if (parsed instanceof k_2) {
                    parsed = null;
                }
                ParsedEndpoint endpoint = (ParsedEndpoint) parsed;
                if (endpoint == null) {
                    // Fall back to reading host and port straight from the authority part.
                    String afterScheme = ha.m_2.F0(uriText, "://", "");
                    String beforeQuery = ha.m_2.H0(afterScheme, '?', afterScheme);
                    String beforePath = ha.m_2.H0(beforeQuery, '/', beforeQuery);
                    String authority = ha.m_2.E0(beforePath, '@', beforePath);
                    // When ha.m_2.s0 is true for the authority or for the host part, the endpoint
                    // ends as "unknown.invalid" on port 443, so every node gets an endpoint.
                    if (!ha.m_2.s0(authority)) {
                        int colonIndex = ha.m_2.u0(authority, ':');
                        // With no colon in the authority the whole authority is the host part, and
                        // the port falls back to 443.
                        String hostPart = ha.m_2.K0(colonIndex == -1 ? authority : authority.substring(0, colonIndex), '[', ']');
                        // A port text that ha.t_2.i0 returns null for, or one outside 1 to 65535,
                        // gives 443, the same rule as the URI path above.
                        Integer portParsed = ha.t_2.i0(ha.m_2.G0(authority, ':', ""));
                        int portValue;
                        if (portParsed != null) {
                            int candidate = portParsed.intValue();
                            if (1 > candidate || candidate >= 65536) {
                                portParsed = null;
                            }
                            if (portParsed != null) {
                                portValue = portParsed;
                            } else {
                                portValue = 443;
                            }
                        } else {
                            portValue = 443;
                        }
                        if (ha.m_2.s0(hostPart)) {
                            hostPart = null;
                        }
                        if (hostPart != null) {
                            endpoint = new ParsedEndpoint(hostPart, portValue);
                        } else {
                            endpoint = null;
                        }
                    } else {
                        endpoint = null;
                    }
                    if (endpoint == null) {
                        endpoint = new ParsedEndpoint("unknown.invalid", 443);
                    }
                }
                // The node id is "id" when present, otherwise the text built from "node-" and the
                // node's position in the array.
                String fallbackId = TextConcat.concat("node-", nodeIndex);
                String idValue = nonBlankStringOrNull(node, "id");
                String nodeId = idValue == null ? fallbackId : idValue;
                String locationId = locationKey(country, cityHint);
                String protocolValue = nonBlankStringOrNull(node, "protocol");
                if (protocolValue == null) {
                    protocolValue = "unknown";
                }
                NodeProtocol protocol = protocolFromString(protocolValue);
                String nodeHost = endpoint.host;
                int nodePort = endpoint.port;
                // Priority grows by 10 per node in array order: the first node gets 0, the second
                // 10, the fifth 40, so the order of the "nodes" array ranks them.
                int priority = nodeIndex * 10;
                // The full rawUri is stored as the credential under the kind "raw_uri"; a missing
                // rawUri gives "".
                Secret secret = new Secret(rawUri);
                NodeCredentials credentials = new NodeCredentials("raw_uri", secret);
                // Tags are taken from nodeClass, tunnelType and healthStatus in that order before
                // their own defaults apply, so a node without nodeClass has no class tag even
                // though its nodeClass becomes "standard".
                String[] tagCandidates = {nonBlankStringOrNull(node, "nodeClass"), nonBlankStringOrNull(node, "tunnelType"), nonBlankStringOrNull(node, "healthStatus")};
                ArrayList tags = new ArrayList<>();
                for (int tagIndex = 0; tagIndex < 3; tagIndex++) {
                    String tag = tagCandidates[tagIndex];
                    if (tag == null || ha.m_2.s0(tag)) {
                        tag = null;
                    }
                    if (tag != null) {
                        tags.add(tag);
                    }
                }
                Set tagSet = k9.m_2.B0(tags);
                String fingerprintFallback = TextConcat.concat("node-", nodeIndex);
                String fingerprintId = nonBlankStringOrNull(node, "id");
                if (fingerprintId != null) {
                    fingerprintFallback = fingerprintId;
                }
                // The fingerprint is "stableFingerprint" when present, else "id", else the same
                // position-based text as the node id.
                String fingerprintValue = nonBlankStringOrNull(node, "stableFingerprint");
                String stableFingerprint = fingerprintValue == null ? fingerprintFallback : fingerprintValue;
                String tunnelType = nonBlankStringOrNull(node, "tunnelType");
                if (tunnelType == null) {
                    // Defaults: tunnelType "mobile", nodeClass "standard", healthStatus "unknown".
                    tunnelType = "mobile";
                }
                String nodeClass = nonBlankStringOrNull(node, "nodeClass");
                if (nodeClass == null) {
                    nodeClass = "standard";
                }
                String healthValue = nonBlankStringOrNull(node, "healthStatus");
                String healthStatus = healthValue == null ? "unknown" : healthValue;
                Integer failedValue = intField(node, "failedAttempts");
                int failed;
                if (failedValue != null) {
                    failed = failedValue;
                } else {
                    failed = 0;
                }
                // A negative failedAttempts is clamped to 0, and a missing one gives 0.
                int failedAttempts = failed < 0 ? 0 : failed;
                nodes.add(new NodeEndpoint(nodeId, locationId, protocol, nodeHost, nodePort, priority, credentials, tagSet, stableFingerprint, country, tunnelType, nodeClass, healthStatus, failedAttempts));
                nodeIndex = nextIndex;
            }
            // Groups nodes by locationId, keeping the order in which locations are first seen and
            // the array order inside each group; nodeIdsByLocation then keeps only the ids.
            LinkedHashMap nodesByLocation = new LinkedHashMap<>();
            int nodeCount = nodes.size();
            int groupIndex = 0;
            while (groupIndex < nodeCount) {
                Object item = nodes.get(groupIndex);
                groupIndex++;
                String key = ((NodeEndpoint) item).locationId;
                Object bucket = nodesByLocation.get(key);
                if (bucket == null) {
                    bucket = new ArrayList<>();
                    nodesByLocation.put(key, bucket);
                }
                ((List) bucket).add(item);
            }
            int idsCapacity = x_2.T(nodesByLocation.size());
            LinkedHashMap nodeIdsByLocation = new LinkedHashMap<>(idsCapacity);
            for (Map.Entry entry : (Set<Map.Entry>) nodesByLocation.entrySet()) {
                Object key = entry.getKey();
                Iterable value = (Iterable) entry.getValue();
                ArrayList ids = new ArrayList<>(k9.n_2.Z(value, 10));
                for (NodeEndpoint nodeEndpoint : (Iterable<NodeEndpoint>) value) {
                    ids.add(nodeEndpoint.id);
                }
                nodeIdsByLocation.put(key, ids);
            }
            ArrayList locations = new ArrayList<>(k9.n_2.Z(locationsArray, 10));
            // Each listed location gets its id through locationKey from the upper-cased country
            // and city hint, the same way as the nodes, so a location matches exactly the nodes
            // sharing its country and city. Example: a node
            // {"countryCode":"de","cityHint":"Berlin"} and a location
            // {"countryCode":"DE","cityHint":"berlin"} share one id. A location with no matching
            // nodes gets the empty t_2.d list, and nodes whose location is not listed belong to no
            // group.
            for (Object element : locationsArray.d) {
                y_2 location = n_2.f((xa.m_2) element);
                String locationCountryValue = nonBlankStringOrNull(location, "countryCode");
                if (locationCountryValue == null) {
                    locationCountryValue = "ZZ";
                }
                String locationCountry = locationCountryValue.toUpperCase(Locale.ROOT);
                String locationId = locationKey(locationCountry, nonBlankStringOrNull(location, "cityHint"));
                String titleValue = nonBlankStringOrNull(location, "title");
                // The title defaults to the upper-cased country code, which also fills both
                // country fields of the group.
                String title = titleValue == null ? locationCountry : titleValue;
                List nodeIds = (List) nodeIdsByLocation.get(locationId);
                if (nodeIds == null) {
                    nodeIds = t_2.d;
                }
                locations.add(new LocationGroup(locationId, locationCountry, locationCountry, title, nodeIds));
            }
            if (locations.isEmpty()) {
                // Without explicit locations, derive them from the nodes' location ids.
                LinkedHashMap grouped = new LinkedHashMap<>();
                int count = nodes.size();
                int index = 0;
                while (index < count) {
                    Object item = nodes.get(index);
                    index++;
                    String key = ((NodeEndpoint) item).locationId;
                    Object bucket = grouped.get(key);
                    if (bucket == null) {
                        bucket = new ArrayList<>();
                        grouped.put(key, bucket);
                    }
                    ((List) bucket).add(item);
                }
                locations = new ArrayList<>(grouped.size());
                for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
                    String key = (String) entry.getKey();
                    List value = (List) entry.getValue();
                    // The country of a derived group is ha.m_2.I0 applied with 2 to the first
                    // node's locationId, upper-cased; it fills the country, the second field and
                    // the title alike.
                    String countryPrefix = ha.m_2.I0(((NodeEndpoint) k9.m_2.i0(value)).locationId, 2).toUpperCase(Locale.ROOT);
                    ArrayList ids = new ArrayList<>(k9.n_2.Z(value, 10));
                    Iterator idIterator = value.iterator();
                    while (idIterator.hasNext()) {
                        ids.add(((NodeEndpoint) idIterator.next()).id);
                    }
                    locations.add(new LocationGroup(key, countryPrefix, countryPrefix, countryPrefix, ids));
                }
            }
            // ttlSeconds and refreshAfterSeconds default to 0 with no clamping, so a negative
            // value passes through.
            Integer ttlValue = intField(root, "ttlSeconds");
            int ttlSeconds;
            if (ttlValue != null) {
                ttlSeconds = ttlValue;
            } else {
                ttlSeconds = 0;
            }
            Integer refreshValue = intField(root, "refreshAfterSeconds");
            int refreshAfterSeconds;
            if (refreshValue != null) {
                refreshAfterSeconds = refreshValue;
            } else {
                refreshAfterSeconds = 0;
            }
            // The display name prefers username, then email, then supportId, then the user id,
            // then a fixed default text; userId is "" when missing.
            y_2 user = firstObject(root, "user");
            String username = nonBlankStringOrNull(user, "username");
            String email = nonBlankStringOrNull(user, "email");
            String supportId = firstNonBlankOrNull(user, "supportId", "support_id");
            String userIdValue = nonBlankStringOrNull(user, "id");
            String userId = userIdValue == null ? "" : userIdValue;
            String displayName;
            if (username == null) {
                if (email == null) {
                    if (supportId == null) {
                        String idFallback = nonBlankStringOrNull(user, "id");
                        displayName = idFallback == null ? "Nordlink user" : idFallback;
                    } else {
                        displayName = supportId;
                    }
                } else {
                    displayName = email;
                }
            } else {
                displayName = username;
            }
            String userProjectId = firstNonBlankOrNull(user, "projectId", "project_id");
            // telegramId comes from the first key whose content ha.t_2.j0 returns non-null for;
            // unreadable content at one key moves on to the next, and with neither it stays null.
            String[] telegramKeys = {"telegramId", "telegram_id"};
            int telegramIndex = 0;
            Long telegramId;
            while (true) {
                if (telegramIndex >= 2) {
                    telegramId = null;
                    break;
                }
                Object value = user.get(telegramKeys[telegramIndex]);
                d0_2 primitive;
                if (value instanceof d0_2) {
                    primitive = (d0_2) value;
                } else {
                    primitive = null;
                }
                if (primitive != null) {
                    String content;
                    if (primitive instanceof v_2) {
                        content = null;
                    } else {
                        content = primitive.a();
                    }
                    if (content != null) {
                        telegramId = ha.t_2.j0(content);
                    } else {
                        telegramId = null;
                    }
                } else {
                    telegramId = null;
                }
                if (telegramId != null) {
                    break;
                }
                telegramIndex++;
            }
            UserProfile userProfile = new UserProfile(userId, displayName, supportId, userProjectId, email, username, telegramId);
            y_2 subscription = firstObject(root, "subscription");
            // The user object is looked up again here. Its id joins "subscription-": user id "u42"
            // gives "subscription-u42", and a missing id gives "subscription-unknown".
            String ownerId = nonBlankStringOrNull(firstObject(root, "user"), "id");
            String subscriptionId = "subscription-".concat(ownerId == null ? "unknown" : ownerId);
            String subscriptionStatusValue = nonBlankStringOrNull(subscription, "status");
            // The status is lower-cased before the switch, so "Active" gives ACTIVE; unlisted text
            // and a missing status give UNKNOWN.
            String subscriptionStatusName = lowerOrEmpty(subscriptionStatusValue == null ? "unknown" : subscriptionStatusValue);
            SubscriptionStatus subscriptionStatus;
            switch (subscriptionStatusName) {
                case "active":
                    subscriptionStatus = SubscriptionStatus.ACTIVE;
                    break;
                case "expired":
                    subscriptionStatus = SubscriptionStatus.EXPIRED;
                    break;
                case "restricted":
                    subscriptionStatus = SubscriptionStatus.RESTRICTED;
                    break;
                case "trial":
                    subscriptionStatus = SubscriptionStatus.TRIAL;
                    break;
                case "revoked":
                    subscriptionStatus = SubscriptionStatus.REVOKED;
                    break;
                default:
                    subscriptionStatus = SubscriptionStatus.UNKNOWN;
                    break;
            }
            String expiresAt = firstStringOr(subscription, a.a_2.G(new String[]{"expiresAt", "expires_at"}), "");
            String planType = firstNonBlankOrNull(subscription, "planType", "plan_type");
            // planType falls back to the raw status text, not lower-cased, then to "unknown":
            // {"status":"Trial"} without planType gives "Trial".
            if (planType == null) {
                planType = nonBlankStringOrNull(subscription, "status");
                if (planType == null) {
                    planType = "unknown";
                }
            }
            int maxDevicesValue = firstIntOr(subscription, a.a_2.G(new String[]{"maxDevices", "max_devices"}), 1);
            // maxDevices defaults to 1 and is raised to 1 when lower: 0 or -3 becomes 1.
            int maxDevices = maxDevicesValue < 1 ? 1 : maxDevicesValue;
            String startsAt = firstNonBlankOrNull(subscription, "startsAt", "starts_at");
            String trialEndsAt = firstNonBlankOrNull(subscription, "trialEndsAt", "trial_ends_at");
            String[] remainingKeys = {"remainingDays", "remaining_days"};
            int remainingIndex = 0;
            // remainingDays stays null when neither key gives an int, keeping an unknown count
            // apart from 0.
            Integer remainingDays;
            while (true) {
                if (remainingIndex >= 2) {
                    remainingDays = null;
                    break;
                }
                remainingDays = intField(subscription, remainingKeys[remainingIndex]);
                if (remainingDays != null) {
                    break;
                }
                remainingIndex++;
            }
            SubscriptionProfile subscriptionProfile = new SubscriptionProfile(subscriptionId, subscriptionStatus, expiresAt, planType, maxDevices, startsAt, trialEndsAt, remainingDays);
            y_2 device = firstObject(root, "device");
            String deviceIdValue = nonBlankStringOrNull(device, "id");
            String deviceId = deviceIdValue == null ? "" : deviceIdValue;
            String deviceStatusValue = nonBlankStringOrNull(device, "status");
            String deviceStatusName = lowerOrEmpty(deviceStatusValue == null ? "unknown" : deviceStatusValue);
            // The lower-cased status is compared by hash code and then equals against "active",
            // "revoked" and "limit_reached"; anything else, including a missing status, gives
            // UNKNOWN.
            int deviceStatusHash = deviceStatusName.hashCode();
            DeviceState deviceState;
            if (deviceStatusHash != -1422950650) {
                if (deviceStatusHash != 1100137118) {
                    if (deviceStatusHash == 1520065742 && deviceStatusName.equals("limit_reached")) {
                        deviceState = DeviceState.LIMIT_REACHED;
                    } else {
                        deviceState = DeviceState.UNKNOWN;
                    }
                } else if (deviceStatusName.equals("revoked")) {
                    deviceState = DeviceState.REVOKED;
                } else {
                    deviceState = DeviceState.UNKNOWN;
                }
            } else if (deviceStatusName.equals("active")) {
                deviceState = DeviceState.ACTIVE;
            } else {
                deviceState = DeviceState.UNKNOWN;
            }
            String lastSeenValue = firstNonBlankOrNull(device, "lastSeenAt", "last_seen_at");
            // lastSeen falls back to issuedAt, which may be "", while lastSeenAt keeps the raw
            // value or null; DeviceProfile receives both.
            String lastSeen = lastSeenValue == null ? issuedAt : lastSeenValue;
            String deviceDisplayName = firstNonBlankOrNull(device, "displayName", "display_name");
            String deviceApplicationId = firstNonBlankOrNull(device, "applicationId", "application_id");
            String devicePlatform = nonBlankStringOrNull(device, "platform");
            String deviceAppVersion = firstNonBlankOrNull(device, "appVersion", "app_version");
            String deviceOsVersion = firstNonBlankOrNull(device, "osVersion", "os_version");
            String lastSeenAt = firstNonBlankOrNull(device, "lastSeenAt", "last_seen_at");
            DeviceProfile deviceProfile = new DeviceProfile(deviceId, deviceState, lastSeen, deviceDisplayName, deviceApplicationId, devicePlatform, deviceAppVersion, deviceOsVersion, lastSeenAt);
            // parsePricing runs on the firstObject result even when "pricing" is missing, so the
            // bundle then carries its defaults.
            PricingBundle pricing = parsePricing(firstObject(root, "pricing"));
            y_2 allocation = firstObject(root, "allocation");
            String allocationIdValue = nonBlankStringOrNull(allocation, "id");
            String allocationId = allocationIdValue == null ? "" : allocationIdValue;
            Integer allocationVersionValue = intField(allocation, "version");
            int allocationVersionRaw;
            if (allocationVersionValue != null) {
                allocationVersionRaw = allocationVersionValue;
            } else {
                allocationVersionRaw = 1;
            }
            // version and policyVersion default to 1 and are raised to 1 when lower; targetSize
            // defaults to 0 and is raised to 0 when negative, so -5 gives 0.
            int allocationVersion = allocationVersionRaw < 1 ? 1 : allocationVersionRaw;
            String allocationStatusValue = nonBlankStringOrNull(allocation, "status");
            String allocationStatus = allocationStatusValue == null ? "unknown" : allocationStatusValue;
            String generatedAtValue = nonBlankStringOrNull(allocation, "generatedAt");
            String generatedAt = generatedAtValue == null ? "" : generatedAtValue;
            String allocationExpiresAt = nonBlankStringOrNull(allocation, "expiresAt");
            Integer policyVersionValue = intField(allocation, "policyVersion");
            int policyVersionRaw;
            if (policyVersionValue != null) {
                policyVersionRaw = policyVersionValue;
            } else {
                policyVersionRaw = 1;
            }
            int policyVersion = policyVersionRaw < 1 ? 1 : policyVersionRaw;
            Integer targetSizeValue = intField(allocation, "targetSize");
            int targetSizeRaw;
            if (targetSizeValue != null) {
                targetSizeRaw = targetSizeValue;
            } else {
                targetSizeRaw = 0;
            }
            int targetSize = targetSizeRaw < 0 ? 0 : targetSizeRaw;
            e_2 warningsArray = firstArray(allocation, "warnings");
            ArrayList warnings = new ArrayList<>();
            // Warning elements go through n_2.g; those that are a v_2 or have null content are
            // skipped.
            for (xa.m_2 warningElement : (List<xa.m_2>) warningsArray.d) {
                d0_2 primitive = n_2.g(warningElement);
                String warning;
                if (primitive instanceof v_2) {
                    warning = null;
                } else {
                    warning = primitive.a();
                }
                if (warning != null) {
                    warnings.add(warning);
                }
            }
            MobileAllocationProfile allocationProfile = new MobileAllocationProfile(allocationId, allocationVersion, allocationStatus, generatedAt, allocationExpiresAt, policyVersion, targetSize, warnings);
            // The routing section comes from routingPolicy or routing_policy; version and checksum
            // default to "unknown", and signature may be null.
            y_2 routing = firstObject(root, "routingPolicy", "routing_policy");
            String routingVersionValue = nonBlankStringOrNull(routing, "version");
            String routingVersion = routingVersionValue == null ? "unknown" : routingVersionValue;
            String checksumValue = nonBlankStringOrNull(routing, "checksum");
            String checksum = checksumValue == null ? "unknown" : checksumValue;
            String signature = nonBlankStringOrNull(routing, "signature");
            RouteAction defaultAction = routeActionFromString(firstStringOr(routing, a.a_2.G(new String[]{"defaultAction", "default_action"}), "proxy"));
            // Only proxy, direct and block are kept as default action; anything else becomes proxy.
            int ordinal = defaultAction.ordinal();
            // Ordinals follow routeActionName: 0 proxy, 1 direct and 2 block pass through, while 3
            // bypass_lan, 4 sensitive_app_direct and 5 unknown are replaced. Example: "nonsense"
            // parses to UNKNOWN, ordinal 5, and is replaced; a missing action starts as "proxy".
            // An ordinal beyond 5 reaches x0_2.n() and parseBootstrap returns null.
            if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                if (ordinal != 3 && ordinal != 4 && ordinal != 5) {
                    x0_2.n();
                    return null;
                }
                defaultAction = RouteAction.PROXY;
            }
            e_2 rulesArray = firstArray(routing, "rules");
            ArrayList rules = new ArrayList<>(k9.n_2.Z(rulesArray, 10));
            for (xa.m_2 ruleElement : (List<xa.m_2>) rulesArray.d) {
                y_2 rule = n_2.f(ruleElement);
                String ruleId = nonBlankStringOrNull(rule, "id");
                if (ruleId == null) {
                    ruleId = "";
                }
                String ruleActionValue = nonBlankStringOrNull(rule, "action");
                if (ruleActionValue == null) {
                    ruleActionValue = "unknown";
                }
                // Rule actions are not coerced like the default action: a missing action becomes
                // "unknown" and stays UNKNOWN, and bypass_lan or sensitive_app_direct keep their
                // values.
                RouteAction ruleAction = routeActionFromString(ruleActionValue);
                y_2 match = firstObject(rule, "match");
                ArrayList domains = stringListOf(match, "domains");
                ArrayList domainSuffixes = stringListOf(match, "domainSuffixes");
                ArrayList ipCidrs = stringListOf(match, "ipCidrs");
                ArrayList packageNames = stringListOf(match, "packageNames");
                ArrayList serviceTags = stringListOf(match, "serviceTags");
                // Only ruleSetIds has a snake_case spelling; the other match lists are read from
                // their camelCase keys only, and a missing list is empty.
                ArrayList ruleSetIds = stringListOf(match, "ruleSetIds", "rule_set_ids");
                RouteMatch routeMatch = new RouteMatch(domains, domainSuffixes, ipCidrs, packageNames, serviceTags, ruleSetIds);
                rules.add(new RouteRule(ruleId, ruleAction, routeMatch));
            }
            y_2 perApp = firstObject(routing, "perApp");
            String modeValue = nonBlankStringOrNull(perApp, "mode");
            // The mode is lower-cased and compared by hash code and then equals against
            // "only_selected", "all_apps" and "exclude_selected"; anything else, including a
            // missing mode, gives UNKNOWN.
            String modeName = lowerOrEmpty(modeValue == null ? "unknown" : modeValue);
            int modeHash = modeName.hashCode();
            AppFilterMode filterMode;
            if (modeHash != 1287775694) {
                if (modeHash != 1797711440) {
                    if (modeHash == 1885158240 && modeName.equals("exclude_selected")) {
                        filterMode = AppFilterMode.EXCLUDE_SELECTED;
                    } else {
                        filterMode = AppFilterMode.UNKNOWN;
                    }
                } else if (modeName.equals("all_apps")) {
                    filterMode = AppFilterMode.ALL_APPS;
                } else {
                    filterMode = AppFilterMode.UNKNOWN;
                }
            } else if (modeName.equals("only_selected")) {
                filterMode = AppFilterMode.ONLY_SELECTED;
            } else {
                filterMode = AppFilterMode.UNKNOWN;
            }
            ArrayList selectedPackages = stringListOf(perApp, "selectedPackages");
            ArrayList sensitiveDirectPackages = stringListOf(perApp, "sensitiveDirectPackages");
            ArrayList blockPackages = stringListOf(perApp, "blockPackages");
            PerAppRoutingPolicy perAppPolicy = new PerAppRoutingPolicy(filterMode, selectedPackages, sensitiveDirectPackages, blockPackages);
            RoutingPolicy routingPolicy = new RoutingPolicy(1, routingVersion, checksum, signature, defaultAction, rules, perAppPolicy);
            // Service probes come from probes.serviceProbes. Each gets id "" and target "" when
            // missing; kind and via are lower-cased and mapped, with UNKNOWN for unlisted or
            // missing text, so "HTTPS" gives HTTPS; serviceTag may be null.
            e_2 probesArray = firstArray(firstObject(root, "probes"), "serviceProbes");
            ArrayList serviceProbes = new ArrayList<>(k9.n_2.Z(probesArray, 10));
            for (xa.m_2 probeElement : (List<xa.m_2>) probesArray.d) {
                y_2 probe = n_2.f(probeElement);
                String probeIdValue = nonBlankStringOrNull(probe, "id");
                String probeId = probeIdValue == null ? "" : probeIdValue;
                String kindValue = nonBlankStringOrNull(probe, "kind");
                if (kindValue == null) {
                    kindValue = "unknown";
                }
                String kindName = lowerOrEmpty(kindValue);
                ProbeProtocol probeKind;
                switch (kindName) {
                    case "dns":
                        probeKind = ProbeProtocol.DNS;
                        break;
                    case "tcp":
                        probeKind = ProbeProtocol.TCP;
                        break;
                    case "udp":
                        probeKind = ProbeProtocol.UDP;
                        break;
                    case "https":
                        probeKind = ProbeProtocol.HTTPS;
                        break;
                    default:
                        probeKind = ProbeProtocol.UNKNOWN;
                        break;
                }
                String targetValue = nonBlankStringOrNull(probe, "target");
                String target = targetValue == null ? "" : targetValue;
                String viaValue = nonBlankStringOrNull(probe, "via");
                if (viaValue == null) {
                    viaValue = "unknown";
                }
                String viaName = lowerOrEmpty(viaValue);
                NetworkRouteMode via;
                switch (viaName) {
                    case "direct":
                        via = NetworkRouteMode.DIRECT;
                        break;
                    case "auto":
                        via = NetworkRouteMode.AUTO;
                        break;
                    case "both":
                        via = NetworkRouteMode.BOTH;
                        break;
                    case "proxy":
                        via = NetworkRouteMode.PROXY;
                        break;
                    default:
                        via = NetworkRouteMode.UNKNOWN;
                        break;
                }
                String serviceTag = nonBlankStringOrNull(probe, "serviceTag");
                serviceProbes.add(new ServiceProbe(probeId, probeKind, target, via, serviceTag));
            }
            // The probes object is looked up again for the policy values.
            y_2 probes = firstObject(root, "probes");
            Integer intervalValue = intField(probes, "intervalMinutes");
            int intervalRaw;
            if (intervalValue != null) {
                intervalRaw = intervalValue;
            } else {
                intervalRaw = 150;
            }
            // intervalMinutes defaults to 150 and minFailedAttempts to 3; both are raised to 1
            // when lower, so 0 gives 1.
            int intervalMinutes = intervalRaw < 1 ? 1 : intervalRaw;
            Integer minFailedValue = intField(probes, "minFailedAttempts");
            int minFailedRaw;
            if (minFailedValue != null) {
                minFailedRaw = minFailedValue;
            } else {
                minFailedRaw = 3;
            }
            int minFailedAttempts = minFailedRaw < 1 ? 1 : minFailedRaw;
            Integer thresholdValue = intField(probes, "replacementThresholdPercent");
            // The threshold, or 20 when missing, goes to k8.b_2.n together with 1 and 100.
            int replacementThresholdPercent = k8.b_2.n(thresholdValue != null ? thresholdValue.intValue() : 20, 1, 100);
            Integer cooldownValue = intField(probes, "replacementCooldownMinutes");
            int cooldownRaw;
            if (cooldownValue != null) {
                cooldownRaw = cooldownValue;
            } else {
                cooldownRaw = 30;
            }
            // The cooldown defaults to 30 minutes and a negative value becomes 0.
            int replacementCooldownMinutes = cooldownRaw < 0 ? 0 : cooldownRaw;
            ArrayList networkModeValues = stringListOf(probes, "networkModes");
            // An empty or missing networkModes list is replaced by the four fixed modes, so the
            // profile never receives an empty list.
            List networkModes = networkModeValues.isEmpty() ? a.a_2.G(new String[]{"normal", "lte_whitelist_only", "offline", "unknown"})
                    : networkModeValues;
            ProbePolicyProfile probePolicy = new ProbePolicyProfile(intervalMinutes, minFailedAttempts, replacementThresholdPercent, replacementCooldownMinutes, networkModes);
            // The auto-switch object is found under four spellings, tried in this order.
            y_2 autoSwitch = firstObject(root, "autoSwitchPolicy", "auto_switch_policy", "autoSwitch", "auto_switch");
            // Each key's content goes through ha.t_2.j0 and the first non-null result wins. The
            // default is 300000 ms, which is 5 minutes, and a negative value becomes 0.
            Iterator minIntervalKeys = a.a_2.G(new String[]{"minIntervalMillis", "min_interval_millis"}).iterator();
            Long minIntervalValue;
            do {
                if (!minIntervalKeys.hasNext()) {
                    minIntervalValue = null;
                    break;
                }
                Object value = autoSwitch.get((String) minIntervalKeys.next());
                d0_2 primitive;
                if (value instanceof d0_2) {
                    primitive = (d0_2) value;
                } else {
                    primitive = null;
                }
                if (primitive != null) {
                    String content;
                    if (primitive instanceof v_2) {
                        content = null;
                    } else {
                        content = primitive.a();
                    }
                    if (content != null) {
                        minIntervalValue = ha.t_2.j0(content);
                        continue;
                    }
                }
                minIntervalValue = null;
            } while (minIntervalValue == null);
            long minIntervalRaw;
            if (minIntervalValue != null) {
                minIntervalRaw = minIntervalValue;
            } else {
                minIntervalRaw = 300000L;
            }
            long minIntervalMillis = minIntervalRaw < 0L ? 0L : minIntervalRaw;
            // maxSwitchesPerWindow defaults to 3 and is raised to 1 when lower.
            int maxSwitchesValue = firstIntOr(autoSwitch, a.a_2.G(new String[]{"maxSwitchesPerWindow", "max_switches_per_window"}), 3);
            int maxSwitchesPerWindow = maxSwitchesValue < 1 ? 1 : maxSwitchesValue;
            // The window is read the same way as the minimum interval; the default is 1800000 ms,
            // which is 30 minutes, and values below 1 become 1.
            Iterator windowKeys = a.a_2.G(new String[]{"switchWindowMillis", "switch_window_millis"}).iterator();
            Long windowValue;
            do {
                if (!windowKeys.hasNext()) {
                    windowValue = null;
                    break;
                }
                Object value = autoSwitch.get((String) windowKeys.next());
                d0_2 primitive;
                if (value instanceof d0_2) {
                    primitive = (d0_2) value;
                } else {
                    primitive = null;
                }
                if (primitive != null) {
                    String content;
                    if (primitive instanceof v_2) {
                        content = null;
                    } else {
                        content = primitive.a();
                    }
                    if (content != null) {
                        windowValue = ha.t_2.j0(content);
                        continue;
                    }
                }
                windowValue = null;
            } while (windowValue == null);
            long windowRaw;
            if (windowValue != null) {
                windowRaw = windowValue;
            } else {
                windowRaw = 1800000L;
            }
            long switchWindowMillis = windowRaw < 1L ? 1L : windowRaw;
            // The ratios default to 1.35 and 1.2 and are raised to 1.0 when lower: 0.8 becomes
            // 1.0.
            double normalRatioValue = firstDoubleOr(autoSwitch, a.a_2.G(new String[]{"normalCandidateRatio", "normal_candidate_ratio"}), 1.35);
            double normalCandidateRatio = normalRatioValue < 1.0 ? 1.0 : normalRatioValue;
            double whitelistRatioValue = firstDoubleOr(autoSwitch, a.a_2.G(new String[]{"whitelistCandidateRatio", "whitelist_candidate_ratio"}), 1.2);
            double whitelistCandidateRatio = whitelistRatioValue < 1.0 ? 1.0 : whitelistRatioValue;
            AutoSwitchPolicyProfile autoSwitchPolicy = new AutoSwitchPolicyProfile(minIntervalMillis, maxSwitchesPerWindow, switchWindowMillis, normalCandidateRatio, whitelistCandidateRatio);
            y_2 capabilities = firstObject(root, "capabilities");
            // Each flag value goes through n_2.g and then n_2.d; a flag that gives null, such as
            // one holding text that n_2.d cannot read, is stored as false.
            Map flagsJson = firstObject(capabilities, "featureFlags").d;
            int flagsCapacity = x_2.T(flagsJson.size());
            LinkedHashMap featureFlags = new LinkedHashMap<>(flagsCapacity);
            for (Map.Entry entry : (Set<Map.Entry>) flagsJson.entrySet()) {
                Object key = entry.getKey();
                Boolean enabled = n_2.d(n_2.g((xa.m_2) entry.getValue()));
                featureFlags.put(key, enabled != null ? enabled.booleanValue() : false);
            }
            // Protocol names are mapped with protocolFromString, so unlisted names become UNKNOWN;
            // in the Set all such names count as one UNKNOWN entry.
            ArrayList protocolNames = stringListOf(capabilities, "protocols");
            ArrayList protocols = new ArrayList<>(k9.n_2.Z(protocolNames, 10));
            int protocolCount = protocolNames.size();
            int protocolIndex = 0;
            while (protocolIndex < protocolCount) {
                Object item = protocolNames.get(protocolIndex);
                protocolIndex++;
                protocols.add(protocolFromString((String) item));
            }
            Set protocolSet = k9.m_2.B0(protocols);
            // Transports and features stay as text; minSupportedVersion, gatewayPublicDomain and
            // qrLinkPrefix may be null.
            Set transports = k9.m_2.B0(stringListOf(capabilities, "transports"));
            Set features = k9.m_2.B0(stringListOf(capabilities, "features"));
            String minSupportedVersion = nonBlankStringOrNull(capabilities, "minSupportedVersion");
            String gatewayPublicDomain = nonBlankStringOrNull(capabilities, "gatewayPublicDomain");
            String qrLinkPrefix = nonBlankStringOrNull(capabilities, "qrLinkPrefix");
            ClientCapabilities clientCapabilities = new ClientCapabilities(protocolSet, transports, features, featureFlags, minSupportedVersion, gatewayPublicDomain, qrLinkPrefix);
            return new BootstrapPayload(schemaVersion, issuedAt, ttlSeconds, refreshAfterSeconds, userProfile, subscriptionProfile, deviceProfile, pricing, allocationProfile, locations, nodes, routingPolicy, serviceProbes, probePolicy, autoSwitchPolicy, clientCapabilities);
        }
        // x0_2.o receives the message with the rejected schema appended; the null return follows
        // it.
        x0_2.o("Unsupported bootstrap schema: ".concat(schemaVersion));
        return null;
    }

    /**
     * Reads the remote manifest of routing assets. Defaults: schemaVersion 1, projectId "",
     * version "unknown", refreshIntervalDays 7 with 1 as the lowest value, generatedAt "". Text
     * that does not parse comes through parseJsonObject as IllegalArgumentException.
     */
    public RoutingAssetManifest parseAssetManifest(String text) {
        y_2 root = parseJsonObject(text);
        int schemaVersion = firstIntValueOr(root, a.a_2.G(new String[]{"schemaVersion", "schema_version"}), 1);
        String projectId = firstStringOrEmpty(root, a.a_2.G(new String[]{"projectId", "project_id"}));
        String versionValue = nonBlankPrimitive(root, "version");
        String version = versionValue == null ? "unknown" : versionValue;
        int refreshValue = firstIntValueOr(root, a.a_2.G(new String[]{"refreshIntervalDays", "refresh_interval_days"}), 7);
        int refreshIntervalDays = refreshValue < 1 ? 1 : refreshValue;
        String generatedAt = firstStringOrEmpty(root, a.a_2.G(new String[]{"generatedAt", "generated_at"}));
        Object assetsValue = root.get("assets");
        e_2 assetsArray;
        if (assetsValue instanceof e_2) {
            assetsArray = (e_2) assetsValue;
        } else {
            assetsArray = null;
        }
        if (assetsArray == null) {
            assetsArray = new e_2(t_2.d);
        }
        ArrayList assets = new ArrayList<>(k9.n_2.Z(assetsArray, 10));
        // Each asset gets id "", kind and format through kindFromString and formatFromString with
        // "unknown" for a missing value, downloadUrl and sha256 "", a size from either key with
        // negatives set to 0, and required true by default. Example:
        // {"id":"a1","kind":"geo-ip","format":"dat"} gives GEOIP, V2RAY_DAT, size 0 and required
        // true.
        for (xa.m_2 assetElement : (List<xa.m_2>) assetsArray.d) {
            y_2 asset = n_2.f(assetElement);
            String id = nonBlankPrimitive(asset, "id");
            if (id == null) {
                id = "";
            }
            String kindValue = nonBlankPrimitive(asset, "kind");
            if (kindValue == null) {
                kindValue = "unknown";
            }
            RoutingAssetKind kind = kindFromString(kindValue);
            String formatValue = nonBlankPrimitive(asset, "format");
            if (formatValue == null) {
                formatValue = "unknown";
            }
            RoutingAssetFormat format = formatFromString(formatValue);
            String downloadUrl = firstStringOrEmpty(asset, a.a_2.G(new String[]{"downloadUrl", "download_url"}));
            String shaValue = nonBlankPrimitive(asset, "sha256");
            String sha256 = shaValue == null ? "" : shaValue;
            long sizeBytes = firstLongOrZero(asset, a.a_2.G(new String[]{"sizeBytes", "size_bytes"}));
            if (sizeBytes < 0L) {
                sizeBytes = 0L;
            }
            Object requiredValue = asset.get("required");
            d0_2 requiredPrimitive;
            if (requiredValue instanceof d0_2) {
                requiredPrimitive = (d0_2) requiredValue;
            } else {
                requiredPrimitive = null;
            }
            Boolean requiredParsed;
            boolean required;
            if (requiredPrimitive != null && (requiredParsed = n_2.d(requiredPrimitive)) != null) {
                required = requiredParsed;
            } else {
                required = true;
            }
            assets.add(new RoutingAsset(id, kind, format, downloadUrl, sha256, sizeBytes, required));
        }
        // signatureRequired is true unless one of its two keys gives a boolean; signature may be
        // null.
        Iterator signatureKeys = a.a_2.G(new String[]{"signatureRequired", "signature_required"}).iterator();
        Boolean signatureRequiredValue;
        do {
            if (!signatureKeys.hasNext()) {
                signatureRequiredValue = null;
                break;
            }
            Object value = root.get((String) signatureKeys.next());
            d0_2 primitive;
            if (value instanceof d0_2) {
                primitive = (d0_2) value;
            } else {
                primitive = null;
            }
            if (primitive != null) {
                signatureRequiredValue = n_2.d(primitive);
            } else {
                signatureRequiredValue = null;
            }
        } while (signatureRequiredValue == null);
        boolean signatureRequired = signatureRequiredValue != null ? signatureRequiredValue.booleanValue() : true;
        String signature = nonBlankPrimitive(root, "signature");
        return new RoutingAssetManifest(schemaVersion, projectId, version, refreshIntervalDays, generatedAt, assets, signatureRequired, signature);
    }

    /**
     * Accepts a bare array, or an object whose "messages" array is used unless empty, in which
     * case "items" is read; any other root gives an empty list. A message is kept only when it is
     * an object and its id, title, body and publishedAt, after their fallbacks, all have ha.m_2.s0
     * false.
     */
    public ArrayList parseMessages(String text) {
        xa.m_2 parsed;
        try {
            parsed = codec.b(text);
        } catch (ta.c_2 e) {
            throw new IllegalArgumentException("Invalid project message JSON", e);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("Invalid project message JSON", e);
        }
        e_2 messagesArray;
        if (parsed instanceof e_2) {
            messagesArray = (e_2) parsed;
        } else if (parsed instanceof y_2) {
            y_2 root = (y_2) parsed;
            e_2 messagesField = arrayField(root, "messages");
            messagesArray = messagesField.d.isEmpty() ? arrayField(root, "items") : messagesField;
        } else {
            messagesArray = new e_2(t_2.d);
        }
        ArrayList messages = new ArrayList<>();
        for (xa.m_2 messageElement : (List<xa.m_2>) messagesArray.d) {
            y_2 messageJson;
            if (messageElement instanceof y_2) {
                messageJson = (y_2) messageElement;
            } else {
                messageJson = null;
            }
            ProjectMessage message;
            if (messageJson != null) {
                String id = nonBlankContent(messageJson, "id");
                String actionType = "";
                if (id == null) {
                    id = "";
                }
                String title = nonBlankContent(messageJson, "title");
                if (title == null) {
                    title = "";
                }
                // The body falls back to "message", and publishedAt below falls back to
                // publishedAtIso and then createdAt.
                String body = nonBlankContent(messageJson, "body");
                if (body == null) {
                    body = nonBlankContent(messageJson, "message");
                    if (body == null) {
                        body = "";
                    }
                }
                String publishedAt = nonBlankContent(messageJson, "publishedAt");
                if (publishedAt == null) {
                    publishedAt = nonBlankContent(messageJson, "publishedAtIso");
                    if (publishedAt == null) {
                        publishedAt = nonBlankContent(messageJson, "createdAt");
                        if (publishedAt == null) {
                            publishedAt = "";
                        }
                    }
                }
                if (!ha.m_2.s0(id) && !ha.m_2.s0(title) && !ha.m_2.s0(body) && !ha.m_2.s0(publishedAt)) {
                    // The type defaults to "info" and is lower-cased before the switch: "WARNING"
                    // gives WARNING, while "alert" gives UNKNOWN.
                    String typeValue = nonBlankContent(messageJson, "type");
                    if (typeValue == null) {
                        typeValue = "info";
                    }
                    Locale locale = Locale.ROOT;
                    String typeName = typeValue.toLowerCase(locale);
                    MessageType type;
                    switch (typeName) {
                        case "success":
                            type = MessageType.SUCCESS;
                            break;
                        case "support":
                            type = MessageType.SUPPORT;
                            break;
                        case "info":
                            type = MessageType.INFO;
                            break;
                        case "promo":
                            type = MessageType.PROMO;
                            break;
                        case "maintenance":
                            type = MessageType.MAINTENANCE;
                            break;
                        case "warning":
                            type = MessageType.WARNING;
                            break;
                        case "critical":
                            type = MessageType.CRITICAL;
                            break;
                        default:
                            type = MessageType.UNKNOWN;
                            break;
                    }
                    // The priority defaults to "normal" and is matched the same way; unlisted text
                    // gives UNKNOWN.
                    String priorityValue = nonBlankContent(messageJson, "priority");
                    if (priorityValue == null) {
                        priorityValue = "normal";
                    }
                    String priorityName = priorityValue.toLowerCase(locale);
                    MessagePriority priority;
                    switch (priorityName) {
                        case "normal":
                            priority = MessagePriority.NORMAL;
                            break;
                        case "urgent":
                            priority = MessagePriority.URGENT;
                            break;
                        case "low":
                            priority = MessagePriority.LOW;
                            break;
                        case "high":
                            priority = MessagePriority.HIGH;
                            break;
                        default:
                            priority = MessagePriority.UNKNOWN;
                            break;
                    }
                    String summary = nonBlankContent(messageJson, "summary");
                    String imageUrl = nonBlankContent(messageJson, "imageUrl");
                    Object actionValue = messageJson.get("action");
                    y_2 actionJson;
                    if (actionValue instanceof y_2) {
                        actionJson = (y_2) actionValue;
                    } else {
                        actionJson = null;
                    }
                    ProjectMessageAction action;
                    // An action needs an object whose type has ha.m_2.s0 false; label and target
                    // may be null, and a non-object action is ignored.
                    if (actionJson != null) {
                        String actionTypeValue = nonBlankContent(actionJson, "type");
                        if (actionTypeValue != null) {
                            actionType = actionTypeValue;
                        }
                        if (ha.m_2.s0(actionType)) {
                            action = null;
                        } else {
                            String label = nonBlankContent(actionJson, "label");
                            String target = nonBlankContent(actionJson, "target");
                            action = new ProjectMessageAction(actionType, label, target);
                        }
                    } else {
                        action = null;
                    }
                    // Tags that are not a d0_2, that are a v_2, or whose text has ha.m_2.s0 true
                    // are dropped; the rest keep their order.
                    e_2 tagsArray = arrayField(messageJson, "tags");
                    ArrayList tags = new ArrayList<>();
                    for (xa.m_2 tagElement : (List<xa.m_2>) tagsArray.d) {
                        d0_2 primitive;
                        if (tagElement instanceof d0_2) {
                            primitive = (d0_2) tagElement;
                        } else {
                            primitive = null;
                        }
                        String tag;
                        if (primitive != null) {
                            if (primitive instanceof v_2) {
                                tag = null;
                            } else {
                                tag = primitive.a();
                            }
                            if (tag == null || ha.m_2.s0(tag)) {
                                tag = null;
                            }
                        } else {
                            tag = null;
                        }
                        if (tag != null) {
                            tags.add(tag);
                        }
                    }
                    // expiresAt falls back to expiresAtIso and is null when neither is present.
                    String expiresAt = nonBlankContent(messageJson, "expiresAt");
                    if (expiresAt == null) {
                        expiresAt = nonBlankContent(messageJson, "expiresAtIso");
                    }
                    message = new ProjectMessage(id, type, priority, title, body, summary, imageUrl, action, tags, publishedAt, expiresAt);
                } else {
                    message = null;
                }
            } else {
                message = null;
            }
            if (message != null) {
                messages.add(message);
            }
        }
        return messages;
    }

    /**
     * Reads a bare array or the readMessageIds array of an object; the schemaVersion that
     * encodeReadMessageIds writes is not checked. Elements that are not a d0_2, are a v_2 or have
     * ha.m_2.s0 true are dropped, and the rest go into the Set from k9.m_2.B0, so repeated ids
     * count once.
     */
    public Set parseReadMessageIds(String text) {
        xa.m_2 parsed;
        try {
            parsed = codec.b(text);
        } catch (ta.c_2 e) {
            throw new IllegalArgumentException("Invalid project message JSON", e);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("Invalid project message JSON", e);
        }
        e_2 idsArray = parsed instanceof e_2 ? (e_2) parsed : parsed instanceof y_2 ? arrayField((y_2) parsed, "readMessageIds") : new e_2(t_2.d);
        ArrayList ids = new ArrayList<>();
        for (xa.m_2 idElement : (List<xa.m_2>) idsArray.d) {
            String id = null;
            d0_2 primitive;
            if (idElement instanceof d0_2) {
                primitive = (d0_2) idElement;
            } else {
                primitive = null;
            }
            if (primitive != null) {
                String content;
                if (primitive instanceof v_2) {
                    content = null;
                } else {
                    content = primitive.a();
                }
                if (content != null && !ha.m_2.s0(content)) {
                    id = content;
                }
            }
            if (id != null) {
                ids.add(id);
            }
        }
        return k9.m_2.B0(ids);
    }

    /**
     * Reads the resolved asset manifest: manifestVersion "", refreshedAt 0 and refreshIntervalDays
     * 7 when missing, with 1 as the lowest interval. Each asset gets id "", kind and format
     * through the same parsers as parseAssetManifest, localPath from localPath or local_path (null
     * when neither), sha256 "" and required true by default.
     */
    public ResolvedRoutingAssets parseManifest(String text) {
        y_2 root = parseJsonObject(text);
        String manifestVersion = firstStringOrEmpty(root, a.a_2.G(new String[]{"manifestVersion", "manifest_version"}));
        long refreshedAt = firstLongOrZero(root, a.a_2.G(new String[]{"refreshedAtEpochMillis", "refreshed_at_epoch_millis"}));
        int refreshValue = firstIntValueOr(root, a.a_2.G(new String[]{"refreshIntervalDays", "refresh_interval_days"}), 7);
        int refreshIntervalDays = refreshValue < 1 ? 1 : refreshValue;
        Object assetsValue = root.get("assets");
        e_2 assetsArray;
        if (assetsValue instanceof e_2) {
            assetsArray = (e_2) assetsValue;
        } else {
            assetsArray = null;
        }
        if (assetsArray == null) {
            assetsArray = new e_2(t_2.d);
        }
        ArrayList assets = new ArrayList<>(k9.n_2.Z(assetsArray, 10));
        for (xa.m_2 assetElement : (List<xa.m_2>) assetsArray.d) {
            y_2 asset = n_2.f(assetElement);
            String id = nonBlankPrimitive(asset, "id");
            String sha256 = "";
            if (id == null) {
                id = "";
            }
            String kindValue = nonBlankPrimitive(asset, "kind");
            String statusName = "unknown";
            if (kindValue == null) {
                kindValue = "unknown";
            }
            RoutingAssetKind kind = kindFromString(kindValue);
            String formatValue = nonBlankPrimitive(asset, "format");
            if (formatValue == null) {
                formatValue = "unknown";
            }
            RoutingAssetFormat format = formatFromString(formatValue);
            String localPath = nonBlankPrimitive(asset, "localPath");
            if (localPath == null) {
                localPath = nonBlankPrimitive(asset, "local_path");
            }
            String shaValue = nonBlankPrimitive(asset, "sha256");
            if (shaValue != null) {
                sha256 = shaValue;
            }
            // The size is read only from "sizeBytes"; missing or unreadable values give 0, and
            // unlike parseAssetManifest no floor is applied here.
            Object sizeValue = asset.get("sizeBytes");
            d0_2 sizePrimitive;
            if (sizeValue instanceof d0_2) {
                sizePrimitive = (d0_2) sizeValue;
            } else {
                sizePrimitive = null;
            }
            long sizeBytes;
            if (sizePrimitive != null) {
                Long parsedSize = null;
                try {
                    parsedSize = n_2.h(sizePrimitive);
                } catch (ya.i_2 ignored) {}
                if (parsedSize != null) {
                    sizeBytes = parsedSize;
                } else {
                    sizeBytes = 0L;
                }
            } else {
                sizeBytes = 0L;
            }
            Object requiredValue = asset.get("required");
            d0_2 requiredPrimitive;
            if (requiredValue instanceof d0_2) {
                requiredPrimitive = (d0_2) requiredValue;
            } else {
                requiredPrimitive = null;
            }
            Boolean requiredParsed;
            boolean required;
            if (requiredPrimitive != null && (requiredParsed = n_2.d(requiredPrimitive)) != null) {
                required = requiredParsed;
            } else {
                required = true;
            }
            String statusValue = nonBlankPrimitive(asset, "status");
            if (statusValue != null) {
                statusName = statusValue;
            }
            // The status goes through normalizeKey before the switch, so "FAILED" gives FAILED;
            // unlisted or missing text gives UNKNOWN.
            String statusKey = normalizeKey(statusName);
            RoutingAssetStatus status;
            switch (statusKey) {
                case "active":
                    status = RoutingAssetStatus.ACTIVE;
                    break;
                case "failed":
                    status = RoutingAssetStatus.FAILED;
                    break;
                case "pending":
                    status = RoutingAssetStatus.PENDING;
                    break;
                case "missing":
                    status = RoutingAssetStatus.MISSING;
                    break;
                default:
                    status = RoutingAssetStatus.UNKNOWN;
                    break;
            }
            assets.add(new ResolvedRoutingAsset(id, kind, format, localPath, sha256, sizeBytes, required, status));
        }
        return new ResolvedRoutingAssets(manifestVersion, refreshedAt, refreshIntervalDays, assets);
    }

    /**
     * The rules are normalised first, so the written groups are the same normalised form
     * parseSiteRules returns. schemaVersion is written as 1 whatever value the rules carry.
     */
    public String encodeRoutingRules(UserRouteSiteRules rules) {
        ta.a_2 serializer = y_2.Companion.serializer();
        UserRouteSiteRules normalized = UserRouteSiteRulesNormalizer.normalize(rules);
        Map fields = new LinkedHashMap<>();
        d0_2 schemaVersion = n_2.a(1);
        fields.put("schemaVersion", schemaVersion);
        // The groups array is filled by an ArrayContentWriter built with 16, the normalised rules
        // and this codec, through its h call on a new xa.f_2; the builder's b() result is stored
        // under "groups".
        y9.l_2 writeGroups = new ArrayContentWriter(16, normalized, this);
        xa.f_2 groupsBuilder = new xa.f_2();
        writeGroups.h(groupsBuilder);
        fields.put("groups", groupsBuilder.b());
        y_2 json = new y_2(fields);
        // Serialising through codec.a means the output format follows the constructor variant.
        return codec.a(serializer, json);
    }

    /**
     * Writes the camelCase keys parseAssetManifest tries first. refreshIntervalDays is raised to 1
     * when lower, the same floor the parser applies, so 0 is written as 1.
     */
    public String encodeAssetManifest(RoutingAssetManifest manifest) {
        ta.a_2 serializer = y_2.Companion.serializer();
        z_2 builder = new z_2();
        u6.g0_2.E(builder, "schemaVersion", manifest.schemaVersion);
        u6.g0_2.F(builder, "projectId", manifest.projectId);
        u6.g0_2.F(builder, "version", manifest.version);
        int refreshIntervalDays = manifest.refreshIntervalDays;
        u6.g0_2.E(builder, "refreshIntervalDays", refreshIntervalDays < 1 ? 1 : refreshIntervalDays);
        u6.g0_2.F(builder, "generatedAt", manifest.generatedAt);
        u6.g0_2.D(builder, "signatureRequired", manifest.signatureRequired);
        u6.g0_2.F(builder, "signature", manifest.signature);
        // The assets array is delegated to an AssetArrayWriter given the manifest and this codec.
        u6.g0_2.G(builder, "assets", new AssetArrayWriter(manifest, this));
        y_2 json = builder.a();
        return codec.a(serializer, json);
    }

    /**
     * Writes {"schemaVersion":"project-message-read-state.v1","readMessageIds":[...]} with the ids
     * in the order k9.m_2.s0 returns them; parseReadMessageIds reads the array back and ignores
     * the schema text.
     */
    public String encodeReadMessageIds(Set ids) {
        ta.a_2 serializer = y_2.Companion.serializer();
        LinkedHashMap fields = new LinkedHashMap<>();
        // JsonMapWrites.putString takes the value first, then the map, then the key.
        JsonMapWrites.putString("project-message-read-state.v1", fields, "schemaVersion");
        ArrayList idElements = new ArrayList<>();
        Iterator iterator = k9.m_2.s0((Iterable) ids).iterator();
        while (iterator.hasNext()) {
            d0_2 primitive = n_2.b((String) iterator.next());
            idElements.add(primitive);
        }
        fields.put("readMessageIds", new e_2(idElements));
        y_2 json = new y_2(fields);
        return codec.a(serializer, json);
    }

    /** Writes the project messages in the shape parseMessages reads back: {"messages":[...]}. */
    public String encodeMessages(List messages) {
        // Type and priority are written as lower-cased enum names, which the switches in
        // parseMessages accept, and UNKNOWN becomes "unknown", which reads back as UNKNOWN through
        // their default branches. publishedAtIso and expiresAtIso go under "publishedAt" and
        // "expiresAt", the first keys parseMessages tries.
        ArrayList messageElements = new ArrayList<>();
        for (ProjectMessage message : (List<ProjectMessage>) messages) {
            LinkedHashMap fields = new LinkedHashMap<>();
            JsonMapWrites.putString(message.id, fields, "id");
            JsonMapWrites.putString(message.type.name().toLowerCase(Locale.ROOT), fields, "type");
            JsonMapWrites.putString(message.priority.name().toLowerCase(Locale.ROOT), fields, "priority");
            JsonMapWrites.putString(message.title, fields, "title");
            JsonMapWrites.putString(message.body, fields, "body");
            JsonMapWrites.putString(message.summary, fields, "summary");
            JsonMapWrites.putString(message.imageUrl, fields, "imageUrl");
            // The action object is written only when present; the tags array is written for every
            // message, even when empty.
            if (message.action != null) {
                LinkedHashMap action = new LinkedHashMap<>();
                JsonMapWrites.putString(message.action.type, action, "type");
                JsonMapWrites.putString(message.action.label, action, "label");
                JsonMapWrites.putString(message.action.target, action, "target");
                fields.put("action", new y_2(action));
            }
            ArrayList tags = new ArrayList<>();
            for (Object tag : message.tags) {
                tags.add(n_2.b((String) tag));
            }
            fields.put("tags", new e_2(tags));
            JsonMapWrites.putString(message.publishedAtIso, fields, "publishedAt");
            JsonMapWrites.putString(message.expiresAtIso, fields, "expiresAt");
            messageElements.add(new y_2(fields));
        }
        LinkedHashMap root = new LinkedHashMap<>();
        root.put("messages", new e_2(messageElements));
        // The messages array is the root's only field, and the text comes from codec.a like the
        // other encoders.
        return codec.a(y_2.Companion.serializer(), new y_2(root));
    }

    /** Puts the text, or JSON null for none (the kotlinx builder that SecureStore and the mappers use). */
    public static void putNullableString(kotlinx.serialization.json.JsonObjectBuilder builder, String key, String value) {
        kotlinx.serialization.json.JsonElementBuildersKt.put(builder, key, value);
    }

    /**
     * Integer overload of the kotlinx put; the Long overload below works the same way, and both
     * cast nothing themselves.
     */
    public static void putNullableInt(kotlinx.serialization.json.JsonObjectBuilder builder, String key, Integer value) {
        kotlinx.serialization.json.JsonElementBuildersKt.put(builder, key, value);
    }

    public static void putNullableLong(kotlinx.serialization.json.JsonObjectBuilder builder, String key, Long value) {
        kotlinx.serialization.json.JsonElementBuildersKt.put(builder, key, value);
    }

    /** The same puts on the readable builders: null is written as JSON null. */
    public static void putNullableString(z_2 builder, String key, String value) {
        putString(builder, key, value);
    }

    public static void putNullableInt(z_2 builder, String key, Integer value) {
        putInt(builder, key, value);
    }

    /** Puts the strings as a JSON array. */
    public static void putList(kotlinx.serialization.json.JsonObjectBuilder builder, String key, List values) {
        // Each value is cast to String, so a non-String element throws ClassCastException; the
        // array keeps the list order.
        ArrayList elements = new ArrayList<>();
        for (Object value : values) {
            elements.add(kotlinx.serialization.json.JsonElementKt.JsonPrimitive((String) value));
        }
        builder.put(key, new kotlinx.serialization.json.JsonArray(elements));
    }

    // The bootstrap sections as parseBootstrap reads them back; SecureStore.persistBundle writes
    // the last-known-good copy with these.
    public void writeUser(kotlinx.serialization.json.JsonObjectBuilder builder, BootstrapPayload payload) {
        // The section writers differ only in the selector value, from 2 to 9, and in the builder
        // type; each builds a fresh ConfigJsonMapper with this codec and the payload and invokes
        // it on the builder.
        new ConfigJsonMapper(this, payload, 2).invoke(builder);
    }

    public void writeSubscription(kotlinx.serialization.json.JsonObjectBuilder builder, BootstrapPayload payload) {
        new ConfigJsonMapper(this, payload, 3).invoke(builder);
    }

    public void writeDevice(kotlinx.serialization.json.JsonObjectBuilder builder, BootstrapPayload payload) {
        new ConfigJsonMapper(this, payload, 4).invoke(builder);
    }

    public void writeAllocation(kotlinx.serialization.json.JsonObjectBuilder builder, BootstrapPayload payload) {
        new ConfigJsonMapper(this, payload, 5).invoke(builder);
    }

    /**
     * Locations and nodes take an array builder, while the other sections take an object builder.
     */
    public void writeLocations(kotlinx.serialization.json.JsonArrayBuilder builder, BootstrapPayload payload) {
        new ConfigJsonMapper(this, payload, 6).invoke(builder);
    }

    public void writeNodes(kotlinx.serialization.json.JsonArrayBuilder builder, BootstrapPayload payload) {
        new ConfigJsonMapper(this, payload, 7).invoke(builder);
    }

    public void writeProbes(kotlinx.serialization.json.JsonObjectBuilder builder, BootstrapPayload payload) {
        new ConfigJsonMapper(this, payload, 8).invoke(builder);
    }

    public void writeCapabilities(kotlinx.serialization.json.JsonObjectBuilder builder, BootstrapPayload payload) {
        new ConfigJsonMapper(this, payload, 9).invoke(builder);
    }

    /** The rules as RoutingRulesJsonMapper writes them (every rule enabled, exact domains merged into domainSuffixes). */
    public void writeRules(kotlinx.serialization.json.JsonArrayBuilder builder, RoutingPolicy policy) {
        // writeRules and writePerApp pass the same two arguments in opposite order, policy first
        // here and codec first below; the order picks which RoutingRulesJsonMapper constructor
        // runs, so swapping them calls the other one.
        new app.mobile.RoutingRulesJsonMapper(policy, this).invoke(builder);
    }

    /** The per-app policy as RoutingRulesJsonMapper writes it, by the mode's declaration order. */
    public void writePerApp(kotlinx.serialization.json.JsonObjectBuilder builder, RoutingPolicy policy) {
        new app.mobile.RoutingRulesJsonMapper(this, policy).invoke(builder);
    }

    /** The plans with the fields parsePricing reads. */
    public void writePlans(kotlinx.serialization.json.JsonArrayBuilder builder, PricingBundle pricing) {
        // Writes one object per plan in list order with the camelCase keys parsePricing tries
        // first; a null monthlyPriceRub goes through putNullableInt, and isDefault and
        // isRecommended are written for every plan.
        for (Object item : pricing.plans) {
            SubscriptionPricingPlan plan = (SubscriptionPricingPlan) item;
            kotlinx.serialization.json.JsonObjectBuilder object = new kotlinx.serialization.json.JsonObjectBuilder();
            putNullableString(object, "id", plan.id);
            putNullableInt(object, "durationDays", plan.durationDays);
            putNullableString(object, "label", plan.label);
            putNullableInt(object, "priceRub", plan.priceRub);
            putNullableInt(object, "monthlyPriceRub", plan.monthlyPriceRub);
            putNullableInt(object, "discountPercent", plan.discountPercent);
            kotlinx.serialization.json.JsonElementBuildersKt.put(object, "isDefault", plan.isDefault);
            kotlinx.serialization.json.JsonElementBuildersKt.put(object, "isRecommended", plan.isRecommended);
            builder.add(object.build());
        }
    }

    /** The rules' groups, normalised, as encodeRoutingRules writes them. */
    public void writeTasks(kotlinx.serialization.json.JsonArrayBuilder builder, UserRouteSiteRules rules) {
        // The rules are encoded to text with encodeRoutingRules, parsed back with Json.Default,
        // and each element of the "groups" array is copied into the builder; the schemaVersion
        // field is dropped. The groups therefore match encodeRoutingRules one for one,
        // normalisation included.
        kotlinx.serialization.json.JsonObject encoded = kotlinx.serialization.json.JsonElementKt.getJsonObject(kotlinx.serialization.json.Json.Default.parseToJsonElement(encodeRoutingRules(rules)));
        for (kotlinx.serialization.json.JsonElement group : kotlinx.serialization.json.JsonElementKt.getJsonArray(encoded.get("groups"))) {
            builder.add(group);
        }
    }

    /** The allocation health in the shape parseAllocationHealth reads: its nodes come from ConfigBuilder kind 9. */
    public String encodeAllocationHealth(AllocationHealthEnvelope envelope) {
        // The replacement time comes from envelope.state and sits inside the state object, while
        // scopeKey is written on the root, the layout parseAllocationHealth reads; the text comes
        // from codec.a.
        json.JsonObjectBuilder state = new json.JsonObjectBuilder();
        app.kontakt.support3.JsonValue.putArray(state, "nodes", new app.coreconfig.ConfigBuilder(9, envelope.state, this));
        app.kontakt.support3.JsonValue.putNumber(state, "lastReplacementAtEpochMillis", envelope.state.lastReplacementAtEpochMillis);
        json.JsonObjectBuilder root = new json.JsonObjectBuilder();
        app.kontakt.support3.JsonValue.putString(root, "scopeKey", envelope.scopeKey);
        root.put("state", state.build());
        return codec.a(y_2.Companion.serializer(), root.build());
    }

    /** The state in the shape parseDiagnostics reads: one entry per task, under its key. */
    public String encodeDiagnostics(MaintenanceDiagnosticsState state) {
        // Writes one object per snapshot in the iteration order of state.tasks.values(); the task
        // is written as snapshot.task.key and the status as its enum name, which parseDiagnostics
        // compares with the ENTRIES names. Unlike the other encoders it returns the kotlinx
        // JsonObject's toString() instead of going through codec.
        ArrayList tasks = new ArrayList<>();
        for (Object item : state.tasks.values()) {
            MaintenanceTaskSnapshot snapshot = (MaintenanceTaskSnapshot) item;
            kotlinx.serialization.json.JsonObjectBuilder task = new kotlinx.serialization.json.JsonObjectBuilder();
            putNullableString(task, "task", snapshot.task.key);
            putNullableString(task, "uniqueName", snapshot.uniqueName);
            putNullableLong(task, "lastScheduledAtEpochMillis", snapshot.lastScheduledAtEpochMillis);
            putNullableLong(task, "lastStartedAtEpochMillis", snapshot.lastStartedAtEpochMillis);
            putNullableLong(task, "lastFinishedAtEpochMillis", snapshot.lastFinishedAtEpochMillis);
            putNullableString(task, "lastStatus", snapshot.lastStatus == null ? null : snapshot.lastStatus.name());
            putNullableString(task, "lastReason", snapshot.lastReason);
            tasks.add(task.build());
        }
        java.util.Map fields = new LinkedHashMap<>();
        fields.put("tasks", new kotlinx.serialization.json.JsonArray(tasks));
        return new kotlinx.serialization.json.JsonObject(fields).toString();
    }
}
