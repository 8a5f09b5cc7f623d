/*
 * Turns one share link or config text into a typed profile for a single protocol, chosen by the
 * kind number given to the constructor. The constructor stores that kind and a one-element
 * protocol set, and parse switches on the same kind to run one branch; Trojan, VLESS and VMess are
 * split into private helpers. Each branch either returns Success with a profile or Failure with a
 * parser error. Most branches run their work inside a try that catches any Throwable into a
 * ResultFailure, then use ResultUtils.exceptionOrNull to pick Failure via
 * CommonUtils.toParserError or return the Success. URI and base64 decoding errors found before the
 * try are reported directly as MalformedFixture or InvalidBase64.
 */
package app.kontakt.support3;

import app.bootstrap.Secret;
import intrinsics.Equality;
import app.codec.ConfigDecoder;
import collections.CollectionUtils;
import collections.Collections2;
import collect.EmptyIterable;
import collect.MapUtils;
import common.LayoutMetrics;
import core.FailureChecks;
import core.ResultFailure;
import core.ResultUtils;
import core.ValuePair;
import fault.UnhandledStatus;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import json.JsonCodec;
import json.JsonElements;
import json.JsonMap;
import range.NumberProgression;
import range.StepIterator;
import range.StepRange;
import serial.JsonSyntaxException;
import strings.StringUtils;
import strings.TextKt;

/**
 * Both fields are final and parse keeps no per-call state, so one instance can parse any number of
 * inputs.
 */
public final class ShareLinkParser {

    // selects which protocol this parser handles
    public final int kind;
    /**
     * Always a one-element set built by the constructor from kind, so callers can ask which
     * protocol this parser accepts.
     */
    public final Set protocols;


    /**
     * Kinds 1 to 8 map in order to custom JSON, Hysteria, Naive HTTP2, Shadowsocks, Trojan, VLESS,
     * VMess and WireGuard; kind 0, and any value outside 1 to 8, falls to the default and gets
     * AMNEZIA_WIREGUARD.
     */
    public ShareLinkParser(int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.protocols = LayoutMetrics.setOf(Protocol.CUSTOM_JSON);
                return;
            case 2:
                this.protocols = LayoutMetrics.setOf(Protocol.HYSTERIA);
                return;
            case 3:
                this.protocols = LayoutMetrics.setOf(Protocol.NAIVE_HTTP2);
                return;
            case 4:
                this.protocols = LayoutMetrics.setOf(Protocol.SHADOWSOCKS);
                return;
            case 5:
                this.protocols = LayoutMetrics.setOf(Protocol.TROJAN);
                return;
            case 6:
                this.protocols = LayoutMetrics.setOf(Protocol.VLESS);
                return;
            case 7:
                this.protocols = LayoutMetrics.setOf(Protocol.VMESS);
                return;
            case 8:
                this.protocols = LayoutMetrics.setOf(Protocol.WIREGUARD);
                return;
            default:
                this.protocols = LayoutMetrics.setOf(Protocol.AMNEZIA_WIREGUARD);
                return;
        }
    }

    /**
     * Dispatches on kind: 0 is AmneziaWG config text, 1 custom JSON, 2 to 7 link formats, and 8 or
     * any other unmatched value the plain WireGuard branch. The result is a Success holding the
     * profile or a Failure holding a parser error.
     */
    public final ParseResult parse(String str) {
        Object result;
        switch (this.kind) {
            case 0:
                // getClass on a null input throws NullPointerException here, before the try, so
                // null is not turned into a Failure.
                str.getClass();
                try {
                    // Sections are looked up by lower-case name; a missing Interface or Peer
                    // section throws MalformedProfileException naming it, which the catch below
                    // turns into a Failure.
                    Map sections = ConfigParser.parseSections(str);
                    Map interfaceSection = (Map) sections.get("interface");
                    if (interfaceSection == null) {
                        throw new MalformedProfileException("Interface");
                    }
                    Map peerSection = (Map) sections.get("peer");
                    if (peerSection == null) {
                        throw new MalformedProfileException("Peer");
                    }
                    Object parsedEndpoint = CommonUtils.parseEndpoint(ConfigParser.requireValue("Endpoint", peerSection));
                    // A failed endpoint parse is rethrown here so the cast on the next line only
                    // runs on an Endpoint; the error leaves through the catch.
                    FailureChecks.throwOnFailure(parsedEndpoint);
                    Endpoint endpoint = (Endpoint) parsedEndpoint;
                    String host = endpoint.host;
                    // The profile name is derived from the endpoint host, e.g. host
                    // vpn.example.org gives "AmneziaWG vpn.example.org".
                    String name = "AmneziaWG " + host;
                    String privateKeyValue = ConfigParser.requireValue("PrivateKey", interfaceSection);
                    Secret privateKey = new Secret(privateKeyValue);
                    ArrayList addresses = ConfigParser.parseList("Address", interfaceSection);
                    String dnsValue = ConfigParser.findValue("DNS", interfaceSection);
                    Iterable dnsParts = null;
                    if (dnsValue != null) {
                        dnsParts = StringUtils.split(dnsValue, new char[]{','});
                    }
                    if (dnsParts == null) {
                        dnsParts = EmptyIterable.INSTANCE;
                    }
                    // Capacity hint only: the size of dnsParts when it is a collection, otherwise
                    // 10.
                    ArrayList trimmedDns = new ArrayList(CollectionUtils.collectionSizeOrDefault(dnsParts, 10));
                    Iterator it = dnsParts.iterator();
                    while (it.hasNext()) {
                        trimmedDns.add(StringUtils.trim((String) it.next()).toString());
                    }
                    Iterable trimmedDnsParts = trimmedDns;
                    ArrayList dnsServers = new ArrayList();
                    for (Object obj : trimmedDnsParts) {
                        if (!StringUtils.isBlank((String) obj)) {
                            dnsServers.add(obj);
                        }
                    }
                    String publicKeyValue = ConfigParser.requireValue("PublicKey", peerSection);
                    Secret publicKey = new Secret(publicKeyValue);
                    ArrayList allowedIps = ConfigParser.parseList("AllowedIPs", peerSection);
                    String presharedKeyValue = ConfigParser.findValue("PresharedKey", peerSection);
                    // PresharedKey is optional; when absent the peer gets null rather than an
                    // empty secret.
                    Secret presharedKey = presharedKeyValue != null ? new Secret(presharedKeyValue) : null;
                    String keepaliveValue = ConfigParser.findValue("PersistentKeepalive", peerSection);
                    // A keepalive that is not an integer, such as "25s", becomes null instead of
                    // failing the whole parse.
                    Integer keepalive = keepaliveValue != null ? TextKt.toIntOrNull(keepaliveValue) : null;
                    WireGuardPeer wireGuardPeer = new WireGuardPeer(publicKey, allowedIps, endpoint, presharedKey, keepalive);
                    // Junk and size values are read with parseInt; anything it throws for a bad or
                    // missing value ends in the catch and becomes a Failure.
                    int junkCount = ConfigParser.parseInt("Jc", interfaceSection);
                    int junkMin = ConfigParser.parseInt("Jmin", interfaceSection);
                    int junkMax = ConfigParser.parseInt("Jmax", interfaceSection);
                    int sizeS1 = ConfigParser.parseInt("S1", interfaceSection);
                    int sizeS2 = ConfigParser.parseInt("S2", interfaceSection);
                    int sizeS3 = ConfigParser.parseInt("S3", interfaceSection);
                    int sizeS4 = ConfigParser.parseInt("S4", interfaceSection);
                    HeaderRange headerH1 = ConfigParser.parseHeaderRange("H1", interfaceSection);
                    HeaderRange headerH2 = ConfigParser.parseHeaderRange("H2", interfaceSection);
                    HeaderRange headerH3 = ConfigParser.parseHeaderRange("H3", interfaceSection);
                    HeaderRange headerH4 = ConfigParser.parseHeaderRange("H4", interfaceSection);
                    // collects the optional I1..I5 values keyed by their index
                    NumberProgression packetIndices = new StepRange(1, 5, 1);
                    ArrayList initPackets = new ArrayList();
                    Iterator indexIterator = packetIndices.iterator();
                    // The loop reads the iterator's hasMore field directly and pulls each index
                    // with nextInt.
                    while (((StepIterator) indexIterator).hasMore) {
                        int index = ((StepIterator) indexIterator).nextInt();
                        String packet = ConfigParser.findValue("I" + index, interfaceSection);
                        ValuePair entry;
                        if (packet != null) {
                            entry = new ValuePair(Integer.valueOf(index), packet);
                        } else {
                            entry = null;
                        }
                        // Absent keys are skipped, so with only I1 and I3 set the map built below
                        // is {1: I1 value, 3: I3 value}; with none set it is empty.
                        if (entry != null) {
                            initPackets.add(entry);
                        }
                    }
                    ObfuscationSettings obfuscationSettings = new ObfuscationSettings(junkCount, junkMin, junkMax, sizeS1, sizeS2, sizeS3, sizeS4, headerH1, headerH2, headerH3, headerH4, MapUtils.toMap(initPackets));
                    AmneziaWgProfile wireGuardProfile = new AmneziaWgProfile(name, endpoint, privateKey, addresses, dnsServers, wireGuardPeer, obfuscationSettings);
                    // The built profile is checked before it is returned; only the
                    // DiagnosticsStatus.INSTANCE result counts as valid.
                    DiagnosticsStatusItem validate = ConfigValidator.validate(wireGuardProfile);
                    if (!validate.equals(DiagnosticsStatus.INSTANCE)) {
                        if (!(validate instanceof InvalidProfile)) {
                            // Any status other than valid or InvalidProfile throws
                            // UnhandledStatus, which the catch also turns into a Failure.
                            throw new UnhandledStatus();
                        }
                        // All validation errors are joined with "; " into one
                        // InvalidValueException message, so the caller sees every problem at once.
                        throw new InvalidValueException(Collections2.joinToString(((InvalidProfile) validate).errors, "; ", null, null, new ConfigDecoder(22), 30));
                    }
                    result = new Success(wireGuardProfile);
                } catch (Throwable error) {
                    result = new ResultFailure(error);
                }
                Throwable amneziaError = ResultUtils.exceptionOrNull(result);
                // A caught error becomes Failure through toParserError; otherwise result is the
                // Success built above and is returned as is.
                return amneziaError != null ? new Failure(CommonUtils.toParserError(amneziaError)) : (ParseResult) result;
            case 1:
                str.getClass();
                try {
                    // The input must parse as a JSON object whose "type" attribute is exactly
                    // "custom".
                    JsonMap asObject = JsonElements.getAsObject(JsonCodec.DEFAULT.parseTree(str));
                    if (!ConfigParser.requireAttribute(asObject, "type").equals("custom")) {
                        throw new InvalidValueException("custom JSON type must be custom");
                    }
                    String tag = ConfigParser.findAttribute(asObject, "tag");
                    if (tag == null) {
                        // A missing "tag" gives the name "Custom JSON".
                        tag = "Custom JSON";
                    }
                    String endpointHost = ConfigParser.requireAttribute(asObject, "endpoint");
                    // A "port" that is not an integer, such as "https", throws
                    // UnsupportedProfileException carrying the raw port text.
                    Integer port = TextKt.toIntOrNull(ConfigParser.requireAttribute(asObject, "port"));
                    if (port == null) {
                        String portValue = ConfigParser.requireAttribute(asObject, "port");
                        throw new UnsupportedProfileException(portValue);
                    }
                    Endpoint customEndpoint = new Endpoint(endpointHost, port.intValue());
                    // The whole input text is kept as the raw config, wrapped in a Secret, beside
                    // the extracted endpoint.
                    Secret rawConfig = new Secret(str);
                    result = new Success(new CustomJsonProfile(tag, customEndpoint, rawConfig));
                } catch (Throwable error) {
                    result = new ResultFailure(error);
                }
                Throwable customJsonError = ResultUtils.exceptionOrNull(result);
                // JSON syntax errors map to InvalidJson with the parser message, or "invalid JSON"
                // when it has none; every other error goes through toParserError.
                return customJsonError != null ? new Failure(customJsonError instanceof JsonSyntaxException ? new InvalidJson(customJsonError.getMessage() == null ? "invalid JSON" : customJsonError.getMessage()) : CommonUtils.toParserError(customJsonError)) : (ParseResult) result;
            case 2:
                str.getClass();
                // URI syntax errors are reported before the try as MalformedFixture, using the
                // error message or "invalid URI".
                Object hysteriaParsedUri = CommonUtils.parseUri(str);
                Throwable hysteriaUriError = ResultUtils.exceptionOrNull(hysteriaParsedUri);
                if (hysteriaUriError != null) {
                    String message = hysteriaUriError.getMessage();
                    return new Failure(new MalformedFixture(message != null ? message : "invalid URI"));
                }
                URI hysteriaUri = (URI) hysteriaParsedUri;
                try {
                    Object parsedHost = CommonUtils.parseHost(hysteriaUri);
                    FailureChecks.throwOnFailure(parsedHost);
                    String host = (String) parsedHost;
                    Object parsedPort = CommonUtils.parsePort(hysteriaUri);
                    FailureChecks.throwOnFailure(parsedPort);
                    int port = ((Number) parsedPort).intValue();
                    // The auth string is the URL-decoded user info; a missing or blank one throws
                    // MalformedProfileException("auth").
                    String rawUserInfo = hysteriaUri.getRawUserInfo();
                    if (rawUserInfo == null) {
                        throw new MalformedProfileException("auth");
                    }
                    String decodedUserInfo = CommonUtils.urlDecode(rawUserInfo);
                    String auth = StringUtils.isBlank(decodedUserInfo) ? null : decodedUserInfo;
                    if (auth == null) {
                        throw new MalformedProfileException("auth");
                    }
                    Map queryParams = CommonUtils.parseQueryParams(hysteriaUri);
                    // The fragment names the profile, else "Hysteria " plus host. Non-numeric up
                    // or down values become null, a blank obfs becomes null, and TLS is always on,
                    // with sni taken from the query or null.
                    HysteriaProfile hysteriaProfile = new HysteriaProfile(CommonUtils.getFragmentOrDefault(hysteriaUri, "Hysteria " + host), new Endpoint(host, port), new Secret(auth), queryParams.get("up") != null ? TextKt.toIntOrNull((String) queryParams.get("up")) : null, queryParams.get("down") != null ? TextKt.toIntOrNull((String) queryParams.get("down")) : null, queryParams.get("obfs") != null && !StringUtils.isBlank((String) queryParams.get("obfs")) ? new Secret((String) queryParams.get("obfs")) : null, new TlsSettings(true, (String) queryParams.get("sni")));
                    result = new Success(hysteriaProfile);
                } catch (Throwable error) {
                    result = new ResultFailure(error);
                }
                Throwable hysteriaError = ResultUtils.exceptionOrNull(result);
                return hysteriaError != null ? new Failure(CommonUtils.toParserError(hysteriaError)) : (ParseResult) result;
            case 3:
                str.getClass();
                Object naiveParsedUri = CommonUtils.parseUri(str);
                Throwable naiveUriError = ResultUtils.exceptionOrNull(naiveParsedUri);
                if (naiveUriError != null) {
                    String message = naiveUriError.getMessage();
                    return new Failure(new MalformedFixture(message != null ? message : "invalid URI"));
                }
                URI naiveUri = (URI) naiveParsedUri;
                // The authority must be present; it is base64url-decoded, and a decode error
                // becomes InvalidBase64 with its message or "decode failed".
                String naiveRawAuthority = naiveUri.getRawAuthority();
                if (naiveRawAuthority == null) {
                    return new Failure(new MissingField("http2.authority"));
                }
                Object decodedAuthority = CommonUtils.decodeBase64Url(naiveRawAuthority);
                Throwable authorityError = ResultUtils.exceptionOrNull(decodedAuthority);
                if (authorityError != null) {
                    String message = authorityError.getMessage();
                    return new Failure(new InvalidBase64(message != null ? message : "decode failed"));
                }
                String authority = (String) decodedAuthority;
                try {
                    String credentials = StringUtils.substringBefore(authority, '@', authority);
                    String hostPort = StringUtils.substringAfter(authority, '@', authority);
                    String username = StringUtils.substringBefore(credentials, ':', credentials);
                    String password = StringUtils.substringAfter(credentials, ':', "");
                    if (StringUtils.isBlank(username)) {
                        throw new MalformedProfileException("username");
                    }
                    if (StringUtils.isBlank(password)) {
                        throw new MalformedProfileException("password");
                    }
                    Object parsedEndpoint = CommonUtils.parseEndpoint(hostPort);
                    FailureChecks.throwOnFailure(parsedEndpoint);
                    Endpoint naiveEndpoint = (Endpoint) parsedEndpoint;
                    Map queryParams = CommonUtils.parseQueryParams(naiveUri);
                    // A blank or absent peer becomes null. Padding is on for "1" or "true" in any
                    // case; an absent padding becomes the text "null" through String.valueOf and
                    // so stays off.
                    NaiveHttp2Profile naiveHttp2Profile = new NaiveHttp2Profile(CommonUtils.getFragmentOrDefault(naiveUri, "Naive HTTP2 " + naiveEndpoint.host), naiveEndpoint, new Secret(username), new Secret(password), queryParams.get("peer") != null && !StringUtils.isBlank((String) queryParams.get("peer")) ? (String) queryParams.get("peer") : null, Equality.areEqual(queryParams.get("padding"), "1") || String.valueOf(queryParams.get("padding")).equalsIgnoreCase("true"));
                    result = new Success(naiveHttp2Profile);
                } catch (Throwable error) {
                    result = new ResultFailure(error);
                }
                Throwable naiveError = ResultUtils.exceptionOrNull(result);
                return naiveError != null ? new Failure(CommonUtils.toParserError(naiveError)) : (ParseResult) result;
            case 4:
                str.getClass();
                Object shadowsocksParsedUri = CommonUtils.parseUri(str);
                Throwable shadowsocksUriError = ResultUtils.exceptionOrNull(shadowsocksParsedUri);
                if (shadowsocksUriError != null) {
                    String message = shadowsocksUriError.getMessage();
                    return new Failure(new MalformedFixture(message != null ? message : "invalid URI"));
                }
                URI shadowsocksUri = (URI) shadowsocksParsedUri;
                try {
                    // Two link forms are accepted: with user info, the user info alone is
                    // base64url "method:password" and host and port come from the URI; without it,
                    // the whole authority decodes to "method:password@host:port".
                    Map queryParams = CommonUtils.parseQueryParams(shadowsocksUri);
                    String rawUserInfo = shadowsocksUri.getRawUserInfo();
                    String userInfo;
                    if (rawUserInfo != null) {
                        Object decodedUserInfo = CommonUtils.decodeBase64Url(rawUserInfo);
                        FailureChecks.throwOnFailure(decodedUserInfo);
                        userInfo = (String) decodedUserInfo;
                    } else {
                        String rawAuthority = shadowsocksUri.getRawAuthority();
                        if (rawAuthority == null) {
                            throw new MalformedProfileException("authority");
                        }
                        Object decodedRawAuthority = CommonUtils.decodeBase64Url(rawAuthority);
                        FailureChecks.throwOnFailure(decodedRawAuthority);
                        userInfo = (String) decodedRawAuthority;
                    }
                    // The method is the text before the first ':' of the decoded value, and a
                    // blank method or password throws MalformedProfileException naming the missing
                    // field.
                    String method = StringUtils.substringBefore(userInfo, ':', userInfo);
                    String password = StringUtils.substringAfter(userInfo, ':', "");
                    if (StringUtils.isBlank(method)) {
                        throw new MalformedProfileException("method");
                    }
                    if (StringUtils.isBlank(password)) {
                        throw new MalformedProfileException("password");
                    }
                    Endpoint endpoint;
                    if (shadowsocksUri.getRawUserInfo() != null) {
                        Object parsedHost = CommonUtils.parseHost(shadowsocksUri);
                        FailureChecks.throwOnFailure(parsedHost);
                        String host = (String) parsedHost;
                        Object parsedPort = CommonUtils.parsePort(shadowsocksUri);
                        FailureChecks.throwOnFailure(parsedPort);
                        endpoint = new Endpoint(host, ((Number) parsedPort).intValue());
                    } else {
                        Object parsedEndpoint = CommonUtils.parseEndpoint(StringUtils.substringAfter(userInfo, '@', ""));
                        FailureChecks.throwOnFailure(parsedEndpoint);
                        endpoint = (Endpoint) parsedEndpoint;
                    }
                    // In the authority-only form the text after the first ':' is
                    // "password@host:port", so it is cut at '@'. In the user-info form the
                    // password is kept whole.
                    String passwordValue = shadowsocksUri.getRawUserInfo() != null ? password : StringUtils.substringBefore(password, '@', password);
                    // The name is the fragment or "Shadowsocks " plus host, and the plugin query
                    // value is passed through unchecked and may be null.
                    ShadowsocksProfile shadowsocksProfile = new ShadowsocksProfile(CommonUtils.getFragmentOrDefault(shadowsocksUri, "Shadowsocks " + endpoint.host), endpoint, method, new Secret(passwordValue), (String) queryParams.get("plugin"));
                    result = new Success(shadowsocksProfile);
                } catch (Throwable error) {
                    result = new ResultFailure(error);
                }
                Throwable shadowsocksError = ResultUtils.exceptionOrNull(result);
                // An IllegalArgumentException whose message contains "Illegal base64" is reported
                // as InvalidBase64; every other error, including one with no message, goes through
                // toParserError.
                return shadowsocksError != null ? new Failure((!(shadowsocksError instanceof IllegalArgumentException) || shadowsocksError.getMessage() == null || !StringUtils.contains(shadowsocksError.getMessage(), "Illegal base64", false)) ? CommonUtils.toParserError(shadowsocksError) : new InvalidBase64(shadowsocksError.getMessage() == null ? "decode failed" : shadowsocksError.getMessage())) : (ParseResult) result;
            case 5:
                return parseTrojan(str);
            case 6:
                return parseVless(str);
            case 7:
                return parseVmess(str);
            default:
                str.getClass();
                try {
                    Map sections = ConfigParser.parseSections(str);
                    Map interfaceSection = (Map) sections.get("interface");
                    if (interfaceSection == null) {
                        throw new MalformedProfileException("Interface");
                    }
                    Map peerSection = (Map) sections.get("peer");
                    if (peerSection == null) {
                        throw new MalformedProfileException("Peer");
                    }
                    Object parsedEndpoint = CommonUtils.parseEndpoint(ConfigParser.requireValue("Endpoint", peerSection));
                    FailureChecks.throwOnFailure(parsedEndpoint);
                    Endpoint endpoint = (Endpoint) parsedEndpoint;
                    String host = endpoint.host;
                    WireGuardProfile wireGuardProfile2 = new WireGuardProfile("WireGuard ".concat(host), endpoint, new Secret(ConfigParser.requireValue("PrivateKey", interfaceSection)), ConfigParser.parseList("Address", interfaceSection), ConfigParser.parseList("DNS", interfaceSection), new WireGuardPeer(new Secret(ConfigParser.requireValue("PublicKey", peerSection)), ConfigParser.parseList("AllowedIPs", peerSection), endpoint, ConfigParser.findValue("PresharedKey", peerSection) != null ? new Secret(ConfigParser.findValue("PresharedKey", peerSection)) : null, ConfigParser.findValue("PersistentKeepalive", peerSection) != null ? TextKt.toIntOrNull(ConfigParser.findValue("PersistentKeepalive", peerSection)) : null));
                    result = new Success(wireGuardProfile2);
                } catch (Throwable error) {
                    result = new ResultFailure(error);
                }
                Throwable wireGuardError = ResultUtils.exceptionOrNull(result);
                return wireGuardError != null ? new Failure(CommonUtils.toParserError(wireGuardError)) : (ParseResult) result;
        }
    }

    /**
     * Parses a Trojan link: URI errors become MalformedFixture before the try, and host, port and
     * password come from the URI.
     */
    private final ParseResult parseTrojan(String str) {
        Object result;
        str.getClass();
        Object parsedUri = CommonUtils.parseUri(str);
        Throwable uriError = ResultUtils.exceptionOrNull(parsedUri);
        if (uriError != null) {
            String message = uriError.getMessage();
            return new Failure(new MalformedFixture(message != null ? message : "invalid URI"));
        }
        URI uri = (URI) parsedUri;
        try {
            Object parsedHost = CommonUtils.parseHost(uri);
            FailureChecks.throwOnFailure(parsedHost);
            String host = (String) parsedHost;
            Object parsedPort = CommonUtils.parsePort(uri);
            FailureChecks.throwOnFailure(parsedPort);
            int port = ((Number) parsedPort).intValue();
            String rawUserInfo = uri.getRawUserInfo();
            // The password is the URL-decoded user info; a missing or blank one throws
            // MalformedProfileException("password").
            if (rawUserInfo == null) {
                throw new MalformedProfileException("password");
            }
            String decodedUserInfo = CommonUtils.urlDecode(rawUserInfo);
            String password = StringUtils.isBlank(decodedUserInfo) ? null : decodedUserInfo;
            if (password == null) {
                throw new MalformedProfileException("password");
            }
            Map queryParams = CommonUtils.parseQueryParams(uri);
            String fragmentOrDefault = CommonUtils.getFragmentOrDefault(uri, "Trojan " + host);
            Endpoint endpoint = new Endpoint(host, port);
            Secret secret = new Secret(password);
            String type = (String) queryParams.get("type");
            // Transport type defaults to "tcp"; serviceName is preferred and service_name is the
            // fallback, so either spelling is accepted.
            TransportSettings transportSettings = new TransportSettings(type == null ? "tcp" : type, (String) queryParams.get("host"), (String) queryParams.get("path"), queryParams.get("serviceName") != null ? (String) queryParams.get("serviceName") : (String) queryParams.get("service_name"));
            // TLS is on when security is "tls" or when any sni is given, e.g. "?sni=a.example"
            // alone enables it.
            boolean tlsEnabled = Equality.areEqual(queryParams.get("security"), "tls") || queryParams.get("sni") != null;
            TrojanProfile trojanProfile = new TrojanProfile(fragmentOrDefault, endpoint, secret, transportSettings, new TlsSettings(tlsEnabled, (String) queryParams.get("sni")));
            result = new Success(trojanProfile);
        } catch (Throwable error) {
            result = new ResultFailure(error);
        }
        Throwable parseError = ResultUtils.exceptionOrNull(result);
        return parseError != null ? new Failure(CommonUtils.toParserError(parseError)) : (ParseResult) result;
    }

    /**
     * Parses a VLESS link; the user info, URL-decoded, is the UUID and must not be blank.
     */
    private final ParseResult parseVless(String str) {
        Object result;
        str.getClass();
        Object parsedUri = CommonUtils.parseUri(str);
        Throwable uriError = ResultUtils.exceptionOrNull(parsedUri);
        if (uriError != null) {
            String message = uriError.getMessage();
            return new Failure(new MalformedFixture(message != null ? message : "invalid URI"));
        }
        URI uri = (URI) parsedUri;
        try {
            Object parsedHost = CommonUtils.parseHost(uri);
            FailureChecks.throwOnFailure(parsedHost);
            String host = (String) parsedHost;
            Object parsedPort = CommonUtils.parsePort(uri);
            FailureChecks.throwOnFailure(parsedPort);
            int port = ((Number) parsedPort).intValue();
            Map queryParams = CommonUtils.parseQueryParams(uri);
            String rawUserInfo = uri.getRawUserInfo();
            if (rawUserInfo == null) {
                throw new MalformedProfileException("uuid");
            }
            String decodedUserInfo = CommonUtils.urlDecode(rawUserInfo);
            String uuid = StringUtils.isBlank(decodedUserInfo) ? null : decodedUserInfo;
            if (uuid == null) {
                throw new MalformedProfileException("uuid");
            }
            // A missing security becomes "" so the equals checks below never see null and TLS
            // stays off.
            String security = (String) queryParams.get("security");
            if (security == null) {
                security = "";
            }
            String fragmentOrDefault = CommonUtils.getFragmentOrDefault(uri, "VLESS " + host);
            Endpoint endpoint = new Endpoint(host, port);
            Secret secret = new Secret(uuid);
            String encryption = (String) queryParams.get("encryption");
            if (encryption == null) {
                // Encryption defaults to "none", and a blank flow is passed as null.
                encryption = "none";
            }
            String flow = (String) queryParams.get("flow");
            String type = (String) queryParams.get("type");
            TransportSettings transportSettings = new TransportSettings(type == null ? "tcp" : type, (String) queryParams.get("host"), (String) queryParams.get("path"), queryParams.get("serviceName") != null ? (String) queryParams.get("serviceName") : (String) queryParams.get("service_name"));
            // TLS is on for security "tls" or "reality"; sni, pbk, sid, fp and ech are passed
            // through from the query and may each be null.
            VlessProfile vlessProfile = new VlessProfile(fragmentOrDefault, endpoint, secret, encryption, flow == null || StringUtils.isBlank(flow) ? null : flow, transportSettings, new TlsSettings(security.equals("tls") || security.equals("reality"), (String) queryParams.get("sni"), (String) queryParams.get("pbk"), (String) queryParams.get("sid"), (String) queryParams.get("fp"), (String) queryParams.get("ech")));
            result = new Success(vlessProfile);
        } catch (Throwable error) {
            result = new ResultFailure(error);
        }
        Throwable parseError = ResultUtils.exceptionOrNull(result);
        return parseError != null ? new Failure(CommonUtils.toParserError(parseError)) : (ParseResult) result;
    }

    /**
     * Unlike the other link parsers there is no URI parse: the payload is base64url JSON, and
     * errors are caught by type rather than folded into a ResultFailure.
     */
    private final ParseResult parseVmess(String str) {
        str.getClass();
        String withoutScheme = StringUtils.removePrefix(str, "vmess://");
        String withoutQuery = StringUtils.substringBefore(withoutScheme, '?', withoutScheme);
        Object decodedPayload = CommonUtils.decodeBase64Url(StringUtils.substringBefore(withoutQuery, '#', withoutQuery));
        Throwable decodeError = ResultUtils.exceptionOrNull(decodedPayload);
        if (decodeError != null) {
            String message = decodeError.getMessage();
            // A decode error becomes InvalidBase64 with the decoder message or "decode failed".
            return new Failure(new InvalidBase64(message != null ? message : "decode failed"));
        }
        String payload = (String) decodedPayload;
        try {
            JsonMap asObject = JsonElements.getAsObject(JsonCodec.DEFAULT.parseTree(payload));
            String address = ConfigParser.requireAttribute(asObject, "add");
            // A non-integer "port" throws UnsupportedProfileException with the raw port text, as
            // in the custom JSON branch.
            Integer port = TextKt.toIntOrNull(ConfigParser.requireAttribute(asObject, "port"));
            if (port == null) {
                String portValue = ConfigParser.requireAttribute(asObject, "port");
                throw new UnsupportedProfileException(portValue);
            }
            int portNumber = port.intValue();
            String name = ConfigParser.findAttribute(asObject, "ps");
            if (name == null) {
                // The name comes from "ps", else "VMess " plus the "add" address.
                name = "VMess ".concat(address);
            }
            Endpoint endpoint = new Endpoint(address, portNumber);
            Secret secret = new Secret(ConfigParser.requireAttribute(asObject, "id"));
            String alterIdValue = ConfigParser.findAttribute(asObject, "aid");
            Integer alterIdOrNull = alterIdValue != null ? TextKt.toIntOrNull(alterIdValue) : null;
            // A missing or non-numeric "aid" gives alterId 0; a missing "scy" gives security
            // "auto".
            int alterId = alterIdOrNull != null ? alterIdOrNull.intValue() : 0;
            String security = ConfigParser.findAttribute(asObject, "scy");
            if (security == null) {
                security = "auto";
            }
            String network = ConfigParser.findAttribute(asObject, "net");
            String transportType = network != null ? network : "tcp";
            String transportHost = ConfigParser.findAttribute(asObject, "host");
            String transportPath = ConfigParser.findAttribute(asObject, "path");
            TransportSettings transportSettings = new TransportSettings(transportType, transportHost, transportPath, ConfigParser.findAttribute(asObject, "serviceName") != null ? ConfigParser.findAttribute(asObject, "serviceName") : ConfigParser.findAttribute(asObject, "service_name"));
            // TLS is on only when the "tls" field equals "tls"; the TLS server name is "sni" or,
            // failing that, the transport "host".
            VmessProfile vmessProfile = new VmessProfile(name, endpoint, secret, alterId, security, transportSettings, new TlsSettings(Equality.areEqual(ConfigParser.findAttribute(asObject, "tls"), "tls"), ConfigParser.findAttribute(asObject, "sni") != null ? ConfigParser.findAttribute(asObject, "sni") : ConfigParser.findAttribute(asObject, "host")));
            return new Success(vmessProfile);
        } catch (JsonSyntaxException e) {
            return new Failure(new InvalidJson(e.getMessage() == null ? "invalid JSON" : e.getMessage()));
        } catch (Throwable error) {
            return new Failure(CommonUtils.toParserError(error));
        }
    }
}
