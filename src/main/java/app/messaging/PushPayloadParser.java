/*
 * Extracts a project message id from a push data map in three passes: refuse any sensitive key,
 * check the first usable type value against messageTypes, then take the first usable id value and
 * validate it. Each pass returns null when it fails.
 */
package app.messaging;

import a.a_2;

import ha.m_2;
import ha.t_2;

import k9.l_2;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Turns a push data map into a payload only when it carries a valid project
 * message id. Maps with sensitive keys or a foreign type yield {@code null}.
 */
public abstract class PushPayloadParser {
    /**
     * Tried in this order, so message_id wins over messageId, and a bare id key is used only when
     * none of the earlier keys gives a usable value.
     */
    public static final List messageIdKeys = a_2.G(new String[]{"message_id", "messageId", "project_message_id", "projectMessageId", "id"});
    public static final List typeKeys = a_2.G(new String[]{"type", "kind", "event", "schema"});
    public static final Set messageTypes = l_2.t0(new String[]{"project_message", "project-message", "project-message.v1", "mobile_project_message", "mobile-project-message", "mobile-project-message.v1", "message"});
    /**
     * Entries are already lower-case and free of separators, matching how keys are normalised
     * before lookup; for example, Session_Token and session-token both become sessiontoken.
     */
    public static final Set sensitiveKeys = l_2.t0(new String[]{"sessiontoken", "subscriptiontoken", "tunneluri", "projectkey", "privateendpoint", "email", "phone", "title", "body", "content"});

    public static ProjectMessagePushPayload parsePayload(Map data) {
        if (data.isEmpty()) {
            return null;
        }
        // Keys are compared lower-cased and without '_', '-' and '.' separators.
        Iterator it = data.keySet().iterator();
        while (it.hasNext()) {
            String item = ((String) it.next()).toLowerCase(Locale.ROOT);
            String normalized = t_2.g0(t_2.g0(t_2.g0(item, "_", ""), "-", ""), ".", "");
            if (sensitiveKeys.contains(normalized)) {
                return null;
            }
        }
        String type = null;
        Iterator it2 = typeKeys.iterator();
        while (it2.hasNext()) {
            // Keys in typeKeys are looked up exactly as written, not normalised as in the
            // sensitive-key check.
            String str2 = (String) data.get((String) it2.next());
            if (str2 != null) {
                String lowered = m_2.J0(str2).toString().toLowerCase(Locale.ROOT);
                if (!m_2.s0(lowered)) {
                    type = lowered;
                    break;
                }
            }
        }
        // A map with no type key is still accepted, and only a present type outside messageTypes
        // is refused: type=order fails, but a map with no type at all goes on to the id search.
        if (type != null && !messageTypes.contains(type)) {
            return null;
        }
        String input = null;
        Iterator it3 = messageIdKeys.iterator();
        while (it3.hasNext()) {
            String str3 = (String) data.get((String) it3.next());
            if (str3 != null) {
                String trimmed = m_2.J0(str3).toString();
                if (!m_2.s0(trimmed)) {
                    input = trimmed;
                    break;
                }
            }
        }
        if (input == null) {
            return null;
        }
        // A found but invalid id is not retried with later keys, so the whole map yields null.
        if (!MessageIdValidator.INSTANCE.isValid(input)) {
            input = null;
        }
        if (input != null) {
            return new ProjectMessagePushPayload(input);
        }
        return null;
    }
}
