/*
 * Turns a map entry or a plain value into a JSON fragment, choosing the form by the kind fixed at
 * construction. It hands key escaping and value encoding to DiagnosticsLogger.
 */
package app.kontakt.vpn;

import java.util.Map;

public final class JsonEntryMapper implements functions.Transform {
    public final int kind;
    public final DiagnosticsLogger encoder;

    public JsonEntryMapper(DiagnosticsLogger diagnosticsLogger, int i) {
        this.kind = i;
        this.encoder = diagnosticsLogger;
    }

    @Override
    public final Object h(Object obj) {
        // Kind 0 needs String keys and throws ClassCastException on any other key. Kind 1 accepts
        // any key through String.valueOf, so a null key becomes "null". Any other kind encodes the
        // whole object as a value; for example, entry ("a", 1) gives "a": followed by the encoded
        // 1.
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                return "\"" + DiagnosticsLogger.escapeJson((String) entry.getKey()) + "\":" + this.encoder.toJsonValue(entry.getValue());
            case 1:
                Map.Entry entry2 = (Map.Entry) obj;
                entry2.getClass();
                return "\"" + DiagnosticsLogger.escapeJson(String.valueOf(entry2.getKey())) + "\":" + this.encoder.toJsonValue(entry2.getValue());
            default:
                return this.encoder.toJsonValue(obj);
        }
    }
}
