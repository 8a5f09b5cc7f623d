package redaction;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/**
 * Replacement for one SecretRedactor pass; kind names the pass. The parts that say what was there
 * (the key name, the URL scheme, "Bearer ") are kept and the secret itself is masked.
 */
public final class MatchReplacer implements functions.Transform {
    public final int kind;

    public MatchReplacer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object match) {
        List<String> groups = ((MatchResult) match).getGroupValues();
        switch (kind) {
            case 11:
                // A whole private key block.
                return "<private-key>";
            case 12: {
                // key=value or "key": "value": the key part stays, a quoted value keeps its quotes.
                String value = groups.get(2);
                return groups.get(1) + (value.startsWith("\"") ? "\"<redacted>\"" : "<redacted>");
            }
            case 13:
                // Bearer token.
                return groups.get(1) + "<redacted>";
            case 14:
                // Proxy share link: only the scheme stays.
                return groups.get(1) + "://<redacted>";
            default:
                // user:password@ in a URL.
                return groups.get(1) + "<redacted>@";
        }
    }
}
