package json;

import java.util.Map;

/** Stand-in for kotlinx.serialization.json.JsonObject under a readable name; the same object as xa.y_2. */
public class JsonMap extends xa.y_2 {
    public JsonMap(Map<String, ? extends xa.m_2> content) {
        super(content);
    }
}
