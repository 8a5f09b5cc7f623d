package app.policy;

import java.util.Locale;

import app.kontakt.support3.Failure;
import app.kontakt.support3.JsonValue;
import app.kontakt.support3.MalformedFixture;
import app.kontakt.support3.ParseResult;
import app.kontakt.support3.ShareLinkParser;

/**
 * One callable whose behaviour is chosen by kind. Kind 18 reads a node's share link or config text:
 * its scheme (or, for config text, its form) picks the ShareLinkParser of that protocol.
 */
public final class ProbeWorker {
    public final int kind;

    public ProbeWorker(int kind) {
        this.kind = kind;
    }

    /** A Success with the profile, or a Failure when the link has no supported form or does not parse. */
    public ParseResult parseLink(String link) {
        String text = link.trim();
        String scheme = JsonValue.extractScheme(text);
        int parserKind;
        if (text.startsWith("{")) {
            parserKind = 1;
        } else if (text.startsWith("[")) {
            // WireGuard config text; AmneziaWG adds the junk packet settings to its Interface.
            parserKind = text.toLowerCase(Locale.ROOT).contains("\njc") ? 0 : 8;
        } else if (scheme == null) {
            return new Failure(new MalformedFixture("scheme"));
        } else {
            switch (scheme) {
                case "hysteria2":
                case "hy2":
                case "hysteria":
                    parserKind = 2;
                    break;
                case "naive+https":
                    parserKind = 3;
                    break;
                case "ss":
                    parserKind = 4;
                    break;
                case "trojan":
                    parserKind = 5;
                    break;
                case "vless":
                    parserKind = 6;
                    break;
                case "vmess":
                    parserKind = 7;
                    break;
                default:
                    return new Failure(new MalformedFixture("unsupported scheme " + scheme));
            }
        }
        return new ShareLinkParser(parserKind).parse(text);
    }
}
