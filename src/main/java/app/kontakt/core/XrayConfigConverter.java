/*
 * Turns a stored core configuration, whose generatedJson holds JSON with inbounds, outbounds and
 * route sections, into an Xray configuration wrapped in a success or failure result. convert
 * drives the whole path. parseSourceConfig reads the JSON, findProxyOutbound picks the outbound
 * tagged proxy, and a per-protocol switch builds the Xray proxy outbound, calling
 * buildStreamSettings for its transport and TLS part. Local SOCKS and optional HTTP inbounds,
 * fixed log, policy and DNS blocks, direct and block outbounds and a routing section are added
 * around it. The result is encoded with the same Json codec and stored in a copy of the source
 * marked for the Xray engine. Port and geo-rule choices are fixed by the constructor and only read
 * during conversion.
 */
package app.kontakt.core;

import app.coreconfig.ConfigBuilder;
import app.kontakt.backend.CoreConfig;
import app.kontakt.backend.CoreFailure;
import app.kontakt.backend.CoreMapper;
import app.kontakt.backend.EngineType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonPrimitive;
import app.kontakt.support3.JsonValue;

/**
 * Configured once by the constructor and then reused; convert reads the port fields and hands this
 * instance to the routing builder and to some OutboundConfigurator calls.
 */
public final class XrayConfigConverter {
    /**
     * Built from the single name vless; convert rejects any proxy outbound whose type is not
     * contained here before its per-protocol switch runs.
     */
    public static final Set supportedProtocols = k8.b_2.L("vless");
    /**
     * The three tags that convert gives its outbounds: the converted proxy, the freedom outbound
     * named direct and the blackhole outbound named block.
     */
    public static final Set outboundTags = k9.l_2.t0(new String[]{"proxy", "direct", "block"});
    /**
     * Domain zones given as bare top-level labels, without a leading dot.
     */
    public static final Set ruDomainZones = k9.l_2.t0(new String[]{"ru", "xn--p1ai"});
    /**
     * Maps rule-set names carrying the geoip- prefix to bare country codes, for example geoip-de
     * to de.
     */
    public static final Object geoIpCodes = k9.x_2.U(new Pair("geoip-ru", "ru"), new Pair("geoip-de", "de"),
            new Pair("geoip-fi", "fi"), new Pair("geoip-se", "se"), new Pair("geoip-fr", "fr"),
            new Pair("geoip-pl", "pl"), new Pair("geoip-us", "us"));
    /**
     * Maps geosite rule-set names to category names; geosite-category-ru and geosite-ru both lead
     * to category-ru, so either source name yields the same category.
     */
    public static final Object geoSiteCategories = k9.x_2.U(new Pair("geosite-private", "private"),
            new Pair("geosite-category-ru", "category-ru"), new Pair("geosite-ru", "category-ru"),
            new Pair("geosite-category-ads-all", "category-ads-all"), new Pair("geosite-apple", "apple"),
            new Pair("geosite-google", "google"), new Pair("geosite-telegram", "telegram"),
            new Pair("geosite-instagram", "instagram"), new Pair("geosite-whatsapp", "whatsapp"),
            new Pair("geosite-2gis", "2gis"), new Pair("geosite-yandex", "yandex"));
    /**
     * CIDR ranges covering the IPv4 private blocks, IPv4 loopback and link-local, and the IPv6
     * loopback, unique-local and link-local blocks.
     */
    public static final List privateCidrs = a.a_2.G(new String[]{"10.0.0.0/8", "172.16.0.0/12", "192.168.0.0/16",
            "127.0.0.0/8", "169.254.0.0/16", "::1/128", "fc00::/7", "fe80::/10"});
    /**
     * Fixed SOCKS port for the generated inbound; null makes convert take the port from the source
     * SOCKS inbound, or 10808 when there is none.
     */
    public final Integer socksPort;
    /**
     * Fixed HTTP port; null makes convert take it from the source HTTP inbound, and with no such
     * inbound the HTTP inbound is left out of the output.
     */
    public final Integer httpPort;
    public final boolean hasGeoIp;
    /**
     * When mask bit 8 is set this copies hasGeoIp after bit 4 has been applied, so under that
     * default it can only be true when hasGeoIp is true.
     */
    public final boolean geoIpRulesEnabled;
    public final boolean geoSiteRulesEnabled;
    /**
     * The same codec parses generatedJson and encodes the result, so both directions share its
     * settings.
     */
    public final Json json;

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public XrayConfigConverter(int defaultsMask, boolean hasGeoIp, boolean geoIpRulesEnabled, boolean geoSiteRulesEnabled) {
        // Bits 1 and 2 turn these ports into null rather than keeping the numbers. For example,
        // mask 1 gives socksPort null and httpPort 10811, and mask 3 leaves both ports to be read
        // from the source config.
        Integer socks = 10810;
        Integer http = 10811;
        if ((defaultsMask & 1) != 0) {
            socks = null;
        }
        if ((defaultsMask & 2) != 0) {
            http = null;
        }
        // Bit 4 clears hasGeoIp before bit 8 is evaluated, so mask 12 (4 plus 8) forces
        // geoIpRulesEnabled to false whatever the arguments are.
        if ((defaultsMask & 4) != 0) {
            hasGeoIp = false;
        }
        Json codec = Json.Default;
        // Example: mask 8 with hasGeoIp true and geoIpRulesEnabled false gives true, because the
        // argument is ignored and hasGeoIp is copied.
        boolean geoIpRules = (defaultsMask & 8) != 0 ? hasGeoIp : geoIpRulesEnabled;
        // Bit 16 turns geosite rules off; with that bit clear the argument is kept unchanged.
        boolean geoSiteRules = (defaultsMask & 0x10) != 0 ? false : geoSiteRulesEnabled;
        this.socksPort = socks;
        this.httpPort = http;
        this.hasGeoIp = hasGeoIp;
        this.geoIpRulesEnabled = geoIpRules;
        this.geoSiteRulesEnabled = geoSiteRules;
        this.json = codec;
    }

    // Returns the first outbound tagged "proxy", or null.
    public static JsonObject findProxyOutbound(JsonObject config) {
        // Scans the outbounds in array order, so when several are tagged proxy the earliest wins;
        // an empty array returns null.
        ArrayList<JsonObject> outbounds = JsonValue.objectsOf(JsonValue.requireArray(config, "outbounds"));
        Iterator<JsonObject> it = outbounds.iterator();
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            JsonObject next = it.next();
            // The tag comparison is exact and case-sensitive, so an outbound tagged Proxy does not
            // match.
            if (JsonValue.requireString(next, "tag").equals("proxy")) {
                return next;
            }
        }
    }

    // Copies path, Host and the remaining non-blank headers of the transport into the settings.
    public static void putPathAndHeaders(JsonObjectBuilder settings, JsonObject transport) {
        // A null transport skips path and host entirely; a blank path such as a few spaces counts
        // as absent and is not written.
        if (transport != null) {
            String path = JsonValue.stringOrNull(transport, "path");
            if (path != null) {
                if (StringsKt.isBlank(path)) {
                    path = null;
                }
                if (path != null) {
                    JsonElementBuildersKt.put(settings, "path", path);
                }
            }
        }
        JsonObject headers;
        if (transport != null) {
            headers = JsonValue.requireObject(transport, "headers");
        } else {
            headers = null;
        }
        if (headers != null) {
            // Host is written as its own top-level host key rather than inside the headers object;
            // a blank Host is dropped.
            String host = JsonValue.stringOrNull(headers, "Host");
            if (host != null) {
                if (StringsKt.isBlank(host)) {
                    host = null;
                }
                if (host != null) {
                    JsonElementBuildersKt.put(settings, "host", host);
                }
            }
        }
        Set entrySet;
        if (headers != null) {
            entrySet = headers.entrySet();
        } else {
            entrySet = null;
        }
        Iterable entries = (Iterable) (entrySet == null ? k9.v_2.d : entrySet);
        ArrayList otherHeaders = new ArrayList<>();
        for (Object entry : entries) {
            if (!ha.t_2.d0((String) ((Map.Entry) entry).getKey(), "Host")) {
                otherHeaders.add(entry);
            }
        }
        ArrayList<Pair<String, String>> headerPairs = new ArrayList<>();
        for (Object element : otherHeaders) {
            Map.Entry entry = (Map.Entry) element;
            String key = (String) entry.getKey();
            JsonElement value = (JsonElement) entry.getValue();
            JsonPrimitive primitive;
            // Only primitive values survive: objects and arrays give no pair, JsonNull gives no
            // content, and blank strings are dropped. Example: X-Id "7", X-Blank " " and X-Obj {}
            // keep only X-Id=7; numbers and booleans keep their text form.
            if (value instanceof JsonPrimitive) {
                primitive = (JsonPrimitive) value;
            } else {
                primitive = null;
            }
            Pair<String, String> pair;
            if (primitive != null) {
                String content;
                if (primitive instanceof JsonNull) {
                    content = null;
                } else {
                    content = primitive.getContent();
                }
                if (content != null) {
                    if (StringsKt.isBlank(content)) {
                        content = null;
                    }
                    if (content != null) {
                        pair = new Pair<>(key, content);
                    } else {
                        pair = null;
                    }
                } else {
                    pair = null;
                }
            } else {
                pair = null;
            }
            if (pair != null) {
                headerPairs.add(pair);
            }
        }
        // The headers key is written only when at least one pair survived, so headers that are all
        // blank or non-primitive produce no headers object.
        if (!headerPairs.isEmpty()) {
            JsonObjectBuilder headersBuilder = new JsonObjectBuilder();
            for (Pair<String, String> pair : headerPairs) {
                JsonElementBuildersKt.put(headersBuilder, pair.getFirst(), pair.getSecond());
            }
            settings.put("headers", headersBuilder.build());
        }
    }

    /**
     * Builds the Xray streamSettings for a proxy outbound. It writes the network name first, then
     * the security mode with its reality or TLS block, and finally at most one transport-specific
     * settings block chosen from the unmapped transport name.
     */
    public final JsonObject buildStreamSettings(JsonObject proxyOutbound) {
        JsonObjectBuilder stream = new JsonObjectBuilder();
        JsonObject transport = JsonValue.requireObject(proxyOutbound, "transport");
        String raw;
        // With a transport object, its type is used as it stands, so a transport lacking type
        // yields an empty network. Only when there is no transport does the outbound's own network
        // apply, and a blank value there falls back to tcp.
        if (transport != null) {
            raw = JsonValue.stringOrNull(transport, "type");
            if (raw == null) {
                raw = "";
            }
        } else {
            raw = JsonValue.stringOrNull(proxyOutbound, "network");
            if (raw == null) {
                raw = "";
            }
            if (StringsKt.isBlank(raw)) {
                raw = "tcp";
            }
        }
        String network = raw;
        Locale locale = Locale.ROOT;
        String lowerCase = network.toLowerCase(locale);
        // Lowercasing with Locale.ROOT keeps the result independent of the device locale;
        // lowerCase keeps the unmapped name for the second switch.
        String lowerCase2 = lowerCase.toLowerCase(locale);
        String transportType = lowerCase2;
        // HTTP-style transports are all served by Xray's splithttp.
        switch (transportType.hashCode()) {
            // Each case matches on hashCode and confirms with equals, because different strings
            // can share a hash. A hash hit that fails equals falls back to the lowercase name.
            // Example: type H2 becomes h2 and is written as splithttp.
            case 3213448:
                if (transportType.equals("http")) {
                    transportType = "splithttp";
                    break;
                } else {
                    transportType = lowerCase.toLowerCase(locale);
                    break;
                }
            case 3274:
                if (transportType.equals("h2")) {
                    transportType = "splithttp";
                    break;
                } else {
                    transportType = lowerCase.toLowerCase(locale);
                    break;
                }
            case 3275:
                if (transportType.equals("h3")) {
                    transportType = "splithttp";
                    break;
                } else {
                    transportType = lowerCase.toLowerCase(locale);
                    break;
                }
            case 114035968:
                if (transportType.equals("xhttp")) {
                    transportType = "splithttp";
                    break;
                } else {
                    transportType = lowerCase.toLowerCase(locale);
                    break;
                }
            default:
                transportType = lowerCase.toLowerCase(locale);
                break;
        }
        String network2 = transportType;
        // Only the network value is remapped; the settings block below is still chosen from the
        // unmapped name, so h2 gets xhttpSettings while its network reads splithttp.
        JsonElementBuildersKt.put(stream, "network", network2);
        JsonObject tls = JsonValue.requireObject(proxyOutbound, "tls");
        String security;
        // Security is reality only when tls.enabled and tls.reality.enabled are both true, tls
        // when only the first is, and none otherwise. none is never written into the output.
        if (tls != null && JsonValue.requireBoolean(tls, "enabled")) {
            JsonObject realityConfig = JsonValue.requireObject(tls, "reality");
            if (realityConfig != null && JsonValue.requireBoolean(realityConfig, "enabled")) {
                security = "reality";
            } else {
                security = "tls";
            }
        } else {
            security = "none";
        }
        if (!security.equals("none")) {
            JsonElementBuildersKt.put(stream, "security", security);
        }
        if (security.equals("reality")) {
            // The reality block always sets show to false and spiderX to the root path; a missing
            // server_name is written as an empty string.
            if (tls != null) {
                JsonObjectBuilder realitySettings = new JsonObjectBuilder();
                JsonObject reality = JsonValue.requireObject(tls, "reality");
                JsonElementBuildersKt.put(realitySettings, "show", Boolean.FALSE);
                String serverName = JsonValue.stringOrNull(tls, "server_name");
                JsonElementBuildersKt.put(realitySettings, "serverName", serverName == null ? "" : serverName);
                JsonObject utls = JsonValue.requireObject(tls, "utls");
                String fingerprint;
                // A missing utls block or fingerprint falls back to chrome; unlike the plain TLS
                // branch, a blank fingerprint is kept as given here.
                if (utls == null || (fingerprint = JsonValue.stringOrNull(utls, "fingerprint")) == null) {
                    fingerprint = "chrome";
                }
                JsonElementBuildersKt.put(realitySettings, "fingerprint", fingerprint);
                String publicKey;
                // publicKey and shortId both end up as the empty string whether the reality object
                // or the individual key is missing.
                if (reality != null) {
                    publicKey = JsonValue.stringOrNull(reality, "public_key");
                    if (publicKey == null) {
                        publicKey = "";
                    }
                } else {
                    publicKey = null;
                }
                JsonElementBuildersKt.put(realitySettings, "publicKey", publicKey == null ? "" : publicKey);
                String shortId;
                if (reality != null) {
                    shortId = JsonValue.stringOrNull(reality, "short_id");
                    if (shortId == null) {
                        shortId = "";
                    }
                } else {
                    shortId = null;
                }
                JsonElementBuildersKt.put(realitySettings, "shortId", shortId == null ? "" : shortId);
                JsonElementBuildersKt.put(realitySettings, "spiderX", "/");
                stream.put("realitySettings", realitySettings.build());
            }
        } else if (security.equals("tls") && tls != null) {
            JsonObjectBuilder tlsSettings = new JsonObjectBuilder();
            // In plain TLS a missing server_name is written as empty, the fingerprint is written
            // only when present and non-blank, and allowInsecure is fixed to false.
            String serverName = JsonValue.stringOrNull(tls, "server_name");
            JsonElementBuildersKt.put(tlsSettings, "serverName", serverName == null ? "" : serverName);
            JsonObject utls = JsonValue.requireObject(tls, "utls");
            if (utls != null) {
                String fingerprint = JsonValue.stringOrNull(utls, "fingerprint");
                if (fingerprint != null) {
                    if (StringsKt.isBlank(fingerprint)) {
                        fingerprint = null;
                    }
                    if (fingerprint != null) {
                        JsonElementBuildersKt.put(tlsSettings, "fingerprint", fingerprint);
                    }
                }
            }
            JsonElementBuildersKt.put(tlsSettings, "allowInsecure", Boolean.FALSE);
            stream.put("tlsSettings", tlsSettings.build());
        }
        // This switch uses the unmapped lowercase name. ws, grpc and httpupgrade get their own
        // blocks, h2, h3, http, xhttp and splithttp share an xhttpSettings block, and any other
        // value such as tcp returns with no transport block.
        switch (lowerCase) {
            case "httpupgrade":
                // The block is filled by an OutboundConfigurator given this instance and the
                // transport, which may be null when the network came from the outbound itself.
                JsonElementBuildersKt.putJsonObject(stream, "httpupgradeSettings", new OutboundConfigurator(this, transport, 6));
                return stream.build();
            case "h2":
                break;
            case "h3":
                break;
            case "ws":
                JsonElementBuildersKt.putJsonObject(stream, "wsSettings", new OutboundConfigurator(transport, 4));
                return stream.build();
            case "grpc": {
                JsonObjectBuilder grpcSettings = new JsonObjectBuilder();
                if (transport != null) {
                    String serviceName = JsonValue.stringOrNull(transport, "service_name");
                    if (serviceName != null) {
                        if (StringsKt.isBlank(serviceName)) {
                            serviceName = null;
                        }
                        if (serviceName != null) {
                            JsonElementBuildersKt.put(grpcSettings, "serviceName", serviceName);
                        }
                    }
                }
                // grpcSettings is written even when empty, so a grpc transport without a usable
                // service_name still gets an empty object.
                stream.put("grpcSettings", grpcSettings.build());
                return stream.build();
            }
            case "http":
                break;
            case "xhttp":
                break;
            case "splithttp":
                break;
            default:
                return stream.build();
        }
        JsonElementBuildersKt.putJsonObject(stream, "xhttpSettings", new OutboundConfigurator(this, transport, 5));
        return stream.build();
    }

    /**
     * Requires a JSON object at the root. Any throwable, from malformed text or from a root that
     * is an array or primitive, is captured and turned into null, so the caller only tests for
     * null.
     */
    public final JsonObject parseSourceConfig(CoreConfig config) {
        Object outcome;
        try {
            outcome = JsonElementKt.getJsonObject(json.parseToJsonElement(config.generatedJson));
        } catch (Throwable t) {
            outcome = new Result.Failure(t);
        }
        return (JsonObject) (outcome instanceof Result.Failure ? null : outcome);
    }

    /**
     * Checks run in a fixed order: parse, then a proxy outbound present, then a supported
     * protocol. The first failing check decides the error code, and the Xray document is assembled
     * only after all three pass.
     */
    public final PendingMessage convert(CoreConfig source) {
        JsonObject sourceJson = parseSourceConfig(source);
        if (sourceJson == null) {
            return new FailureResult(new CoreFailure("xray_config_parse_failed", "Source config is not valid JSON.", true, null));
        }
        JsonObject proxyOutbound = findProxyOutbound(sourceJson);
        if (proxyOutbound == null) {
            return new FailureResult(new CoreFailure("xray_proxy_missing", "Source config does not contain proxy outbound.", true, null));
        }
        String proxyType = JsonValue.stringOrNull(proxyOutbound, "type");
        // A missing type is tested as the empty string, and the error message then shows empty
        // backticks.
        if (!supportedProtocols.contains(proxyType == null ? "" : proxyType)) {
            String unsupportedType = JsonValue.stringOrNull(proxyOutbound, "type");
            return new FailureResult(new CoreFailure("xray_proxy_unsupported", "Proxy outbound `" + (unsupportedType != null ? unsupportedType : "") + "` is not supported by the Xray adapter.", true, null));
        }
        JsonObjectBuilder xrayConfig = new JsonObjectBuilder();
        LinkedHashMap<String, JsonElement> log = new LinkedHashMap<>();
        log.put("loglevel", JsonElementKt.JsonPrimitive("warning"));
        xrayConfig.put("log", new JsonObject(log));
        Map<String, JsonElement> policy = new LinkedHashMap<>();
        JsonObjectBuilder levels = new JsonObjectBuilder();
        JsonObjectBuilder level = new JsonObjectBuilder();
        // Policy level 8 sets a handshake limit of 4, an idle limit of 300, and uplink-only and
        // downlink-only limits of 1. The generated inbounds use userLevel 8, so their connections
        // fall under this level.
        JsonElementBuildersKt.put(level, "handshake", 4);
        JsonElementBuildersKt.put(level, "connIdle", 300);
        Integer one = 1;
        JsonElementBuildersKt.put(level, "uplinkOnly", one);
        JsonElementBuildersKt.put(level, "downlinkOnly", one);
        levels.put("8", level.build());
        policy.put("levels", levels.build());
        xrayConfig.put("policy", new JsonObject(policy));
        Integer userLevel = 8;
        ArrayList<JsonObject> sourceInbounds = JsonValue.objectsOf(JsonValue.requireArray(sourceJson, "inbounds"));
        JsonObject socksInbound = null;
        // Each inbound is matched by type first and then by protocol, and the first match in array
        // order is kept; a missing protocol counts as empty.
        for (JsonObject inbound : sourceInbounds) {
            if (JsonValue.requireString(inbound, "type").equals("socks")) {
                socksInbound = inbound;
                break;
            }
            String protocol = JsonValue.stringOrNull(inbound, "protocol");
            if (protocol == null) {
                protocol = "";
            }
            if (protocol.equals("socks")) {
                socksInbound = inbound;
                break;
            }
        }
        JsonObject httpInbound = null;
        for (JsonObject inbound : sourceInbounds) {
            if (JsonValue.requireString(inbound, "type").equals("http")) {
                httpInbound = inbound;
                break;
            }
            String protocol = JsonValue.stringOrNull(inbound, "protocol");
            if (protocol == null) {
                protocol = "";
            }
            if (protocol.equals("http")) {
                httpInbound = inbound;
                break;
            }
        }
        // Port order: the fixed field wins, then the source SOCKS inbound's listen_port, which
        // becomes 0 when that inbound lacks it. With no SOCKS inbound at all the port is 10808.
        // Example: socksPort null and a source socks inbound with listen_port 2080 gives 2080.
        Integer configuredSocksPort = this.socksPort;
        int intValue;
        if (configuredSocksPort != null) {
            intValue = configuredSocksPort;
        } else {
            Integer inboundPort;
            if (socksInbound != null) {
                Integer listenPort = JsonValue.intOrNull(socksInbound, "listen_port");
                inboundPort = listenPort != null ? listenPort.intValue() : 0;
            } else {
                inboundPort = null;
            }
            intValue = inboundPort != null ? inboundPort.intValue() : 10808;
        }
        // The HTTP port follows the same order but has no numeric fallback. With no fixed port and
        // no source HTTP inbound it stays null and the HTTP inbound is omitted; an HTTP inbound
        // without listen_port gets 0.
        Integer num = this.httpPort;
        if (num == null) {
            if (httpInbound != null) {
                Integer listenPort = JsonValue.intOrNull(httpInbound, "listen_port");
                num = listenPort != null ? listenPort.intValue() : 0;
            } else {
                num = null;
            }
        }
        ArrayList<JsonElement> inbounds = new ArrayList<>();
        JsonObjectBuilder socks = new JsonObjectBuilder();
        JsonElementBuildersKt.put(socks, "tag", "socks");
        JsonElementBuildersKt.put(socks, "listen", "127.0.0.1");
        JsonElementBuildersKt.put(socks, "port", intValue);
        JsonElementBuildersKt.put(socks, "protocol", "socks");
        JsonObjectBuilder socksSettings = new JsonObjectBuilder();
        JsonElementBuildersKt.put(socksSettings, "auth", "noauth");
        JsonElementBuildersKt.put(socksSettings, "udp", Boolean.TRUE);
        JsonElementBuildersKt.put(socksSettings, "userLevel", userLevel);
        socks.put("settings", socksSettings.build());
        JsonElementBuildersKt.putJsonObject(socks, "sniffing", new CoreMapper(25));
        inbounds.add(socks.build());
        if (num != null) {
            JsonObjectBuilder http = new JsonObjectBuilder();
            JsonElementBuildersKt.put(http, "tag", "http");
            JsonElementBuildersKt.put(http, "listen", "127.0.0.1");
            JsonElementBuildersKt.put(http, "port", num);
            JsonElementBuildersKt.put(http, "protocol", "http");
            Map<String, JsonElement> httpSettings = new LinkedHashMap<>();
            JsonPrimitive userLevelValue = JsonElementKt.JsonPrimitive(userLevel);
            httpSettings.put("userLevel", userLevelValue);
            http.put("settings", new JsonObject(httpSettings));
            JsonElementBuildersKt.putJsonObject(http, "sniffing", new CoreMapper(25));
            inbounds.add(http.build());
        }
        xrayConfig.put("inbounds", new JsonArray(inbounds));
        // route.final chooses which outbound is listed first; a missing route, a missing final or
        // a blank value falls back to proxy.
        JsonObject route = JsonValue.requireObject(sourceJson, "route");
        String requireString;
        if (route != null) {
            requireString = JsonValue.stringOrNull(route, "final");
        } else {
            requireString = null;
        }
        if (requireString == null) {
            requireString = "";
        }
        if (StringsKt.isBlank(requireString)) {
            requireString = "proxy";
        }
        JsonObject jsonMap2 = null;
        String requireString2 = JsonValue.stringOrNull(proxyOutbound, "type");
        if (requireString2 == null) {
            requireString2 = "";
        }
        // Each case checks hashCode and then equals. shadowsocks and socks build a servers list
        // with no streamSettings, and trojan adds streamSettings. vless and vmess build a single
        // vnext server with users, streamSettings and mux disabled.
        switch (requireString2.hashCode()) {
            case -1545420785:
                if (requireString2.equals("shadowsocks")) {
                    JsonObjectBuilder outbound = new JsonObjectBuilder();
                    JsonElementBuildersKt.put(outbound, "tag", "proxy");
                    JsonElementBuildersKt.put(outbound, "protocol", "shadowsocks");
                    Map<String, JsonElement> settings = new LinkedHashMap<>();
                    JsonArrayBuilder servers = new JsonArrayBuilder();
                    new OutboundConfigurator(proxyOutbound, 2).invoke(servers);
                    settings.put("servers", servers.build());
                    outbound.put("settings", new JsonObject(settings));
                    jsonMap2 = outbound.build();
                    break;
                }
                break;
            case -865292602:
                if (requireString2.equals("trojan")) {
                    JsonObjectBuilder outbound = new JsonObjectBuilder();
                    JsonElementBuildersKt.put(outbound, "tag", "proxy");
                    JsonElementBuildersKt.put(outbound, "protocol", "trojan");
                    Map<String, JsonElement> settings = new LinkedHashMap<>();
                    JsonArrayBuilder servers = new JsonArrayBuilder();
                    new OutboundConfigurator(proxyOutbound, 3).invoke(servers);
                    settings.put("servers", servers.build());
                    outbound.put("settings", new JsonObject(settings));
                    outbound.put("streamSettings", buildStreamSettings(proxyOutbound));
                    jsonMap2 = outbound.build();
                    break;
                }
                break;
            case 109610287:
                if (requireString2.equals("socks")) {
                    JsonObjectBuilder outbound = new JsonObjectBuilder();
                    JsonElementBuildersKt.put(outbound, "tag", "proxy");
                    JsonElementBuildersKt.put(outbound, "protocol", "socks");
                    Map<String, JsonElement> settings = new LinkedHashMap<>();
                    JsonArrayBuilder servers = new JsonArrayBuilder();
                    new OutboundConfigurator(proxyOutbound, 1).invoke(servers);
                    settings.put("servers", servers.build());
                    outbound.put("settings", new JsonObject(settings));
                    jsonMap2 = outbound.build();
                    break;
                }
                break;
            case 112293647:
                if (requireString2.equals("vless")) {
                    JsonObjectBuilder outbound = new JsonObjectBuilder();
                    JsonElementBuildersKt.put(outbound, "tag", "proxy");
                    JsonElementBuildersKt.put(outbound, "protocol", "vless");
                    Map<String, JsonElement> settings = new LinkedHashMap<>();
                    ArrayList<JsonElement> vnext = new ArrayList<>();
                    JsonObjectBuilder server = new JsonObjectBuilder();
                    // A missing server address becomes an empty string and a missing server_port
                    // becomes 0; the users array comes from an OutboundConfigurator built from the
                    // proxy outbound.
                    String address = JsonValue.stringOrNull(proxyOutbound, "server");
                    JsonElementBuildersKt.put(server, "address", address == null ? "" : address);
                    Integer serverPort = JsonValue.intOrNull(proxyOutbound, "server_port");
                    JsonElementBuildersKt.put(server, "port", serverPort != null ? serverPort.intValue() : 0);
                    JsonElementBuildersKt.putJsonArray(server, "users", new OutboundConfigurator(proxyOutbound, 7));
                    vnext.add(server.build());
                    settings.put("vnext", new JsonArray(vnext));
                    outbound.put("settings", new JsonObject(settings));
                    outbound.put("streamSettings", buildStreamSettings(proxyOutbound));
                    Map<String, JsonElement> mux = new LinkedHashMap<>();
                    mux.put("enabled", JsonElementKt.JsonPrimitive(Boolean.FALSE));
                    outbound.put("mux", new JsonObject(mux));
                    jsonMap2 = outbound.build();
                    break;
                }
                break;
            case 112323438:
                if (requireString2.equals("vmess")) {
                    JsonObjectBuilder outbound = new JsonObjectBuilder();
                    JsonElementBuildersKt.put(outbound, "tag", "proxy");
                    JsonElementBuildersKt.put(outbound, "protocol", "vmess");
                    Map<String, JsonElement> settings = new LinkedHashMap<>();
                    ArrayList<JsonElement> vnext = new ArrayList<>();
                    JsonObjectBuilder server = new JsonObjectBuilder();
                    String address = JsonValue.stringOrNull(proxyOutbound, "server");
                    JsonElementBuildersKt.put(server, "address", address == null ? "" : address);
                    Integer serverPort = JsonValue.intOrNull(proxyOutbound, "server_port");
                    JsonElementBuildersKt.put(server, "port", serverPort != null ? serverPort.intValue() : 0);
                    JsonElementBuildersKt.putJsonArray(server, "users", new OutboundConfigurator(proxyOutbound, 0));
                    vnext.add(server.build());
                    settings.put("vnext", new JsonArray(vnext));
                    outbound.put("settings", new JsonObject(settings));
                    outbound.put("streamSettings", buildStreamSettings(proxyOutbound));
                    Map<String, JsonElement> mux = new LinkedHashMap<>();
                    mux.put("enabled", JsonElementKt.JsonPrimitive(Boolean.FALSE));
                    outbound.put("mux", new JsonObject(mux));
                    jsonMap2 = outbound.build();
                    break;
                }
                break;
        }
        // Reached when the type matched none of the five cases, so no Xray config is assembled
        // from here on.
        if (jsonMap2 == null) {
            k8.i_2.m("unsupported proxy");
            return null;
        }
        LinkedHashMap<String, JsonElement> direct = new LinkedHashMap<>();
        direct.put("protocol", JsonElementKt.JsonPrimitive("freedom"));
        direct.put("tag", JsonElementKt.JsonPrimitive("direct"));
        LinkedHashMap<String, JsonElement> block = new LinkedHashMap<>();
        block.put("protocol", JsonElementKt.JsonPrimitive("blackhole"));
        block.put("tag", JsonElementKt.JsonPrimitive("block"));
        Map hosts = k9.x_2.U(new Pair("proxy", jsonMap2), new Pair("direct", new JsonObject(direct)), new Pair("block", new JsonObject(block)));
        // A final tag that names none of the three outbounds is discarded and proxy is used
        // instead. Example: final bypass puts proxy first, while final direct puts direct first
        // and then the other two.
        if (!hosts.containsKey(requireString)) {
            requireString = null;
        }
        String it = requireString;
        if (it == null) {
            it = "proxy";
        }
        // The selected final outbound goes first, the others keep their order.
        ArrayList<JsonElement> outbounds = new ArrayList<>();
        JsonElement selected = (JsonElement) k9.x_2.S(it, hosts);
        outbounds.add(selected);
        LinkedHashMap others = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) hosts.entrySet()) {
            if (!Intrinsics.areEqual((String) entry.getKey(), it)) {
                others.put(entry.getKey(), entry.getValue());
            }
        }
        for (JsonElement element : (Collection<JsonElement>) others.values()) {
            outbounds.add(element);
        }
        xrayConfig.put("outbounds", new JsonArray(outbounds));
        // The routing section is built from the whole source JSON together with this converter
        // instance, through a ConfigBuilder given 8.
        xrayConfig.put("routing", xa.r_2.buildLibraryObject(new ConfigBuilder(8, this, xa.r_2.fromLibrary(sourceJson))));
        JsonObjectBuilder dnsConfig = new JsonObjectBuilder();
        dnsConfig.put("hosts", new JsonObjectBuilder().build());
        JsonArrayBuilder dnsServers = new JsonArrayBuilder();
        dnsServers.add(JsonElementKt.JsonPrimitive("1.1.1.1"));
        dnsServers.add(JsonElementKt.JsonPrimitive("8.8.8.8"));
        dnsConfig.put("servers", dnsServers.build());
        xrayConfig.put("dns", dnsConfig.build());
        JsonObject builtConfig = xrayConfig.build();
        // The converted config gets the source id with -xray appended, so abc becomes abc-xray.
        // copyWith receives the source, the new id, the Xray engine type and the encoded text to
        // build the result.
        String convertedId = source.id.concat("-xray");
        KSerializer<JsonObject> serializer = JsonObject.Companion.serializer();
        String encoded = json.encodeToString(serializer, builtConfig);
        CoreConfig converted = CoreConfig.copyWith(source, convertedId, EngineType.Xray, encoded);
        return new SuccessResult(converted);
    }
}
