package app.policy;

import java.util.Locale;
import java.util.Map;

import app.kontakt.support3.ConfigParser;
import app.kontakt.support3.Failure;
import app.kontakt.support3.MalformedFixture;
import app.kontakt.support3.ParseResult;
import app.kontakt.support3.ShareLinkParser;
import app.kontakt.support3.Success;
import links.LinkParseFailure;
import links.LinkParseResult;
import links.ParsedLink;

/**
 * One class whose role is fixed by kind. Kind 18 turns a server's share link or config text into a
 * profile (parseLink). Kind 23 holds the emoji font's load state for text (delegate: made by
 * register when the emoji library is configured, else null).
 */
public final class ProbeWorker {
    public final int kind;
    public final boolean flag;
    public Object delegate;

    public ProbeWorker(int kind) {
        this(kind, false);
    }

    public ProbeWorker(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    /**
     * Picks the share-link parser from the text: JSON is a custom config, a text with an
     * [Interface] section a WireGuard config (AmneziaWG when that section sets one of
     * ConfigParser.KNOWN_KEYS), else the link's scheme names the protocol. Other text fails as
     * unsupported.
     */
    public final LinkParseResult parseLink(String text) {
        String trimmed = text.trim();
        int parserKind;
        if (trimmed.startsWith("{")) {
            parserKind = 1;
        } else if (ConfigParser.hasInterfaceSection(trimmed)) {
            parserKind = setsAmneziaKeys(trimmed) ? 0 : 8;
        } else {
            int schemeEnd = trimmed.indexOf("://");
            String scheme = schemeEnd < 0 ? "" : trimmed.substring(0, schemeEnd).toLowerCase(Locale.ROOT);
            switch (scheme) {
                case "vmess":
                    parserKind = 7;
                    break;
                case "vless":
                    parserKind = 6;
                    break;
                case "trojan":
                    parserKind = 5;
                    break;
                case "ss":
                case "shadowsocks":
                    parserKind = 4;
                    break;
                case "naive":
                case "naive+https":
                case "http2":
                    parserKind = 3;
                    break;
                case "hysteria":
                case "hysteria2":
                    parserKind = 2;
                    break;
                default:
                    return new LinkParseFailure(new MalformedFixture("unsupported link: " + (scheme.isEmpty() ? "no scheme" : scheme)));
            }
        }
        ParseResult result = new ShareLinkParser(parserKind).parse(trimmed);
        return result instanceof Success ? new ParsedLink(((Success) result).profile) : new LinkParseFailure(((Failure) result).error);
    }

    private static boolean setsAmneziaKeys(String text) {
        try {
            Map section = (Map) ConfigParser.parseSections(text).get("interface");
            for (Object key : section.keySet()) {
                if (ConfigParser.KNOWN_KEYS.contains(((String) key).toLowerCase(Locale.ROOT))) {
                    return true;
                }
            }
        } catch (RuntimeException malformed) {
            // The WireGuard parser reports what is wrong with the text.
        }
        return false;
    }

    /** The emoji font's load state: a state that is true once the font is loaded. */
    public final Object register() {
        return new runtime.SnapshotState(diagnostics.DiagnosticsStatus.getInstance().getState() == 1);
    }
}
