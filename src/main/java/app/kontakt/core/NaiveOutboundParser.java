/*
 * Turns a CoreConfig's generatedJson into a NaiveProxyRuntimeSpec for the outbound tagged "proxy"
 * with type "naive". parseNaiveOutbound builds the upstream URL from that outbound's server, port,
 * credentials and quic flag. It takes local proxy URLs from the caller's list or from the config's
 * socks and http inbounds, then adds the optional concurrency and extra headers. A parse failure,
 * no matching outbound, or a missing server, port, username or password gives null. stringValue
 * reads fields and urlEncode escapes credentials.
 */
package app.kontakt.core;

import app.kontakt.backend.CoreConfig;
import app.kontakt.backend.CoreMapper;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class NaiveOutboundParser {
    public static final xa.r_2 jsonParser = ua.h_2.a(new CoreMapper(21));

    public static final NaiveProxyRuntimeSpec parseNaiveOutbound(CoreConfig coreConfig, List<String> fallbackLocalProxyUrls) {
        xa.r_2 inspectorJson = ConfigInspector.jsonParser;
        Object root;
        // Any Throwable from parsing is wrapped rather than thrown, so malformed JSON ends in a
        // null return below.
        try {
            root = xa.n_2.f(jsonParser.b(coreConfig.generatedJson));
        } catch (Throwable th) {
            root = new j9.k_2(th);
        }
        boolean failed = root instanceof j9.k_2;
        String extraHeaderLines = null;
        xa.y_2 rootObject = (xa.y_2) (failed ? null : root);
        if (rootObject == null) {
            return null;
        }
        Object outboundsValue = rootObject.get("outbounds");
        // A missing or non-array outbounds value is treated as the empty list, and non-object
        // elements are dropped in the loop that follows.
        Iterable outbounds = outboundsValue instanceof xa.e_2 ? (xa.e_2) outboundsValue : null;
        Iterable emptyList = k9.t_2.d;
        if (outbounds == null) {
            outbounds = emptyList;
        }
        ArrayList<xa.y_2> outboundObjects = new ArrayList<>();
        for (xa.m_2 element : (Iterable<xa.m_2>) outbounds) {
            xa.y_2 outbound = element instanceof xa.y_2 ? (xa.y_2) element : null;
            if (outbound != null) {
                outboundObjects.add(outbound);
            }
        }
        Iterator<xa.y_2> it = outboundObjects.iterator();
        Object found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            Object next = it.next();
            xa.y_2 candidate = (xa.y_2) next;
            // The first outbound whose tag compares with "proxy" and whose type compares with
            // "naive" is used; later ones are ignored.
            if (z9.j_2.a(stringValue(candidate, "tag"), "proxy") && z9.j_2.a(stringValue(candidate, "type"), "naive")) {
                found = next;
                break;
            }
        }
        xa.y_2 naiveOutbound = (xa.y_2) found;
        if (naiveOutbound == null) {
            return null;
        }
        String str = stringValue(naiveOutbound, "server");
        // A server that the s0 check rejects is handled like an absent one, so the method returns
        // null.
        if (str == null || ha.m_2.s0(str)) {
            str = null;
        }
        if (str == null) {
            return null;
        }
        xa.m_2 jsonElement = (xa.m_2) naiveOutbound.get("server_port");
        // A missing server_port, or one that yields no Integer, makes the whole parse return null.
        Integer port = jsonElement != null ? xa.n_2.e(xa.n_2.g(jsonElement)) : null;
        if (port == null) {
            return null;
        }
        int intValue = port.intValue();
        // Username and password only have to be present; empty strings pass.
        String str2 = stringValue(naiveOutbound, "username");
        if (str2 == null) {
            return null;
        }
        String str3 = stringValue(naiveOutbound, "password");
        if (str3 == null) {
            return null;
        }
        xa.m_2 jsonElement2 = (xa.m_2) naiveOutbound.get("quic");
        Boolean quic;
        // Only the exact texts true and false set quic; any other value, or none, leaves it null,
        // which selects the https scheme.
        if (jsonElement2 != null) {
            String quicText = xa.n_2.g(jsonElement2).a();
            if (quicText != null) {
                if (quicText.equals("true")) {
                    quic = Boolean.TRUE;
                } else if (quicText.equals("false")) {
                    quic = Boolean.FALSE;
                } else {
                    quic = null;
                }
            } else {
                quic = null;
            }
        } else {
            quic = null;
        }
        String string2 = (!z9.j_2.a(quic, Boolean.TRUE) ? "https" : "quic") + "://" + urlEncode(str2) + ":"
                + urlEncode(str3) + "@" + str + ":" + intValue;
        List list;
        resolveProxyUrls: {
            // The caller's URLs win when at least one passes the s0 filter. A null list, or one
            // where every URL is rejected, falls through to deriving URLs from the inbounds.
            if (fallbackLocalProxyUrls != null) {
                ArrayList<String> nonBlankUrls = new ArrayList<>();
                list = nonBlankUrls;
                Iterator<String> iterator = fallbackLocalProxyUrls.iterator();
                while (iterator.hasNext()) {
                    String url = iterator.next();
                    if (!ha.m_2.s0(url)) {
                        nonBlankUrls.add(url);
                    }
                }
                if (nonBlankUrls.isEmpty()) {
                    list = null;
                }
                if (list != null) {
                    break resolveProxyUrls;
                }
            }
            // Derive local proxy URLs from the socks/http inbounds of the config
            Object inboundsValue = rootObject.get("inbounds");
            Iterable inboundsArray = inboundsValue instanceof xa.e_2 ? (xa.e_2) inboundsValue : null;
            Iterable inbounds = inboundsArray != null ? inboundsArray : emptyList;
            ArrayList<xa.y_2> inboundObjects = new ArrayList<>();
            for (xa.m_2 element : (Iterable<xa.m_2>) inbounds) {
                xa.y_2 inbound = element instanceof xa.y_2 ? (xa.y_2) element : null;
                if (inbound != null) {
                    inboundObjects.add(inbound);
                }
            }
            ArrayList<String> inboundUrls = new ArrayList<>();
            int size = inboundObjects.size();
            int i = 0;
            while (i < size) {
                xa.y_2 inbound = inboundObjects.get(i);
                i++;
                String type = stringValue(inbound, "type");
                String inboundUrl;
                if (type != null && (type.equals("socks") || type.equals("http"))) {
                    String listen = stringValue(inbound, "listen");
                    if (listen == null) {
                        listen = "127.0.0.1";
                    }
                    xa.m_2 listenPortElement = (xa.m_2) inbound.get("listen_port");
                    Integer listenPort = listenPortElement != null ? xa.n_2.e(xa.n_2.g(listenPortElement)) : null;
                    if (listenPort != null) {
                        inboundUrl = type + "://" + listen + ":" + listenPort.intValue();
                    } else {
                        inboundUrl = null;
                    }
                } else {
                    inboundUrl = null;
                }
                if (inboundUrl != null) {
                    inboundUrls.add(inboundUrl);
                }
            }
            // With no usable inbound, one fixed socks URL on port 10808 is used, so the resulting
            // list is never empty.
            if (inboundUrls.isEmpty()) {
                list = a.a_2.F("socks://127.0.0.1:10808");
            } else {
                list = inboundUrls;
            }
        }
        xa.m_2 jsonElement3 = (xa.m_2) naiveOutbound.get("insecure_concurrency");
        // insecure_concurrency is optional; when it is absent the spec gets null rather than the
        // parse failing.
        Integer concurrency = jsonElement3 != null ? xa.n_2.e(xa.n_2.g(jsonElement3)) : null;
        Object obj2 = naiveOutbound.get("extra_headers");
        xa.y_2 headersObject = obj2 instanceof xa.y_2 ? (xa.y_2) obj2 : null;
        // Each extra_headers entry becomes a "key: value" line. Entries whose value the s0 check
        // rejects are dropped, and if none remain, extraHeaderLines stays null.
        if (headersObject != null) {
            Iterable entries = (Iterable) headersObject.d.entrySet();
            ArrayList<String> headerLines = new ArrayList<>();
            for (Object entryObject : entries) {
                Map.Entry entry = (Map.Entry) entryObject;
                String key = (String) entry.getKey();
                String value = xa.n_2.g((xa.m_2) entry.getValue()).a();
                if (ha.m_2.s0(value)) {
                    value = null;
                }
                String line;
                if (value == null) {
                    line = null;
                } else {
                    line = key + ": " + value;
                }
                if (line != null) {
                    headerLines.add(line);
                }
            }
            if (headerLines.isEmpty()) {
                headerLines = null;
            }
            if (headerLines != null) {
                // The lines are combined through n0, with "\r\n" passed as both its second and its
                // fourth argument.
                extraHeaderLines = k9.m_2.n0(headerLines, "\r\n", null, "\r\n", null, 58);
            }
        }
        return new NaiveProxyRuntimeSpec(list, string2, concurrency, extraHeaderLines);
    }

    /**
     * Returns the primitive content of the element under key, or null when the key is absent.
     */
    public static final String stringValue(xa.y_2 jsonObject, String key) {
        xa.m_2 element = (xa.m_2) jsonObject.get(key);
        if (element != null) {
            return xa.n_2.g(element).a();
        }
        return null;
    }

    /**
     * Percent-encodes each byte of str in the ha.a_2.a charset, so a multi-byte character yields
     * one escape per byte.
     */
    public static final String urlEncode(String str) {
        StringBuilder sb = new StringBuilder();
        byte[] bytes = str.getBytes(ha.a_2.a);
        for (byte b : bytes) {
            // Masking to 0..255 undoes sign extension: byte -61 becomes 195 and is escaped as %C3,
            // because chars of 128 and above are never in the kept set.
            int i = b & 255;
            char c = (char) i;
            // RFC 3986 unreserved characters are kept, everything else is percent-encoded
            if (ha.m_2.l0("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-._~", c)) {
                sb.append(c);
            } else {
                sb.append('%');
                u6.d0_2.n(16);
                // The hex digits are upper-cased and passed through w0 with 2; for '@' (64) the
                // output is %40.
                String hexString = Integer.toString(i, 16);
                String upperCase = hexString.toUpperCase(Locale.ROOT);
                sb.append(ha.m_2.w0(upperCase, 2));
            }
        }
        return sb.toString();
    }
}
