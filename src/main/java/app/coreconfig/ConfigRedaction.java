package app.coreconfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Makes a copy of a built config that is safe to log: every value under a secret key (passwords,
 * user ids, keys, auth strings) is replaced, at any depth.
 */
public final class ConfigRedaction {
    public static final xa.c_2 json = ua.h_2.a(new app.kontakt.backend.CoreMapper(11));
    public static final Set<String> secretKeys = kotlin.collections.SetsKt.setOf(
            "password", "uuid", "username", "private_key", "pre_shared_key", "auth_str", "obfs");

    private ConfigRedaction() {
    }

    /** The element with its secrets replaced; key is the member name it sits under, or null. */
    public static xa.m_2 redact(String key, xa.m_2 element) {
        if (element instanceof xa.y_2) {
            Map<String, xa.m_2> members = new LinkedHashMap<>();
            for (Map.Entry<String, xa.m_2> entry : ((xa.y_2) element).d.entrySet()) {
                members.put(entry.getKey(), redact(entry.getKey(), entry.getValue()));
            }
            return new json.JsonMap(members);
        }
        if (element instanceof xa.e_2) {
            ArrayList<xa.m_2> items = new ArrayList<>();
            for (xa.m_2 item : ((xa.e_2) element).d) {
                items.add(redact(key, item));
            }
            return new json.JsonArray(items);
        }
        if (key != null && secretKeys.contains(key.toLowerCase(Locale.ROOT)) && !(element instanceof xa.v_2)) {
            return xa.n_2.b("<redacted>");
        }
        return element;
    }
}
