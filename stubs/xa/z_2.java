package xa;

import java.util.LinkedHashMap;

/**
 * Stand-in for kotlinx.serialization.json.JsonObjectBuilder: {@link #b} puts an element under a
 * key, {@link #a} builds the object in insertion order.
 */
public class z_2 {
    public final LinkedHashMap<String, m_2> content = new LinkedHashMap<>();

    public m_2 b(String key, m_2 element) {
        return content.put(key, element);
    }

    public y_2 a() {
        return new json.JsonMap(content);
    }
}
