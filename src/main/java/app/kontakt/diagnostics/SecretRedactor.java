/*
 * Masks secrets in free text by running six regular-expression passes in a fixed sequence, each on
 * the previous pass's output. In order, the passes cover PEM private-key blocks, proxy-scheme
 * URLs, userinfo before an @ in URLs, Bearer tokens, key-value pairs whose key names a secret, and
 * finally bare UUIDs.
 */
package app.kontakt.diagnostics;

import ha.l_2;

import redaction.MatchReplacer;

public final class SecretRedactor {
    /**
     * The backreference makes the END label match the BEGIN label, and the lazy body stops at the
     * first such END. Two keys in one string therefore match as two blocks.
     */
    public static final l_2 privateKeyPattern = new l_2("-----BEGIN ([A-Z ]*PRIVATE KEY)-----[\\s\\S]*?-----END \\1-----");
    public static final l_2 proxyUrlPattern = new l_2("(?i)\\b(http2|vmess|vless|trojan|ss|shadowsocks|hysteria|wireguard|amneziawg)://[^\\s]+");
    public static final l_2 credentialUrlPattern = new l_2("(?i)\\b([a-z][a-z0-9+.-]*://)[^\\s/@?#]+@");
    public static final l_2 bearerTokenPattern = new l_2("(?i)\\b(Bearer\\s+)[A-Za-z0-9._~+/\\-=]+");
    public static final l_2 secretFieldPattern = new l_2("(?i)\\b(\"?[A-Za-z0-9_-]*(?:subscription[_-]?token|access[_-]?token|refresh[_-]?token|token|password|passwd|private[_-]?key|pre[_-]?shared[_-]?key|preshared[_-]?key|peer[_-]?secret|secret|uuid|user[_-]?id)[A-Za-z0-9_-]*\"?\\s*[:=]\\s*)(\"[^\"]*\"|[^,\\s}]+)");
    public static final l_2 uuidPattern = new l_2("(?i)\\b[0-9a-f]{8}-[0-9a-f]{4}-[1-5][0-9a-f]{3}-[89ab][0-9a-f]{3}-[0-9a-f]{12}\\b");

    public static String redact(String input) {
        String result = privateKeyPattern.c(input, new MatchReplacer(11));
        result = proxyUrlPattern.c(result, new MatchReplacer(14));
        result = credentialUrlPattern.c(result, new MatchReplacer(15));
        result = bearerTokenPattern.c(result, new MatchReplacer(13));
        result = secretFieldPattern.c(result, new MatchReplacer(12));
        // Runs last, after the field pass, and replaces every remaining UUID-shaped match (version
        // digit 1-5) with the literal <uuid>.
        result = uuidPattern.d.matcher(result).replaceAll("<uuid>");
        return result;
    }
}
