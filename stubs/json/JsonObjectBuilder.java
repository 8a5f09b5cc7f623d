package json;

/** Stand-in for kotlinx.serialization's JSON object builder under a readable name; see {@link xa.z_2}. */
public class JsonObjectBuilder extends xa.z_2 {
    /** The object built so far. */
    public JsonMap build() {
        return (JsonMap) a();
    }

    /** Puts an object under the key. */
    public void putMap(String key, JsonMap value) {
        b(key, value);
    }

    /** put(key, element): stores the element under key; the element it replaced, if any. */
    public xa.m_2 put(String key, xa.m_2 element) {
        return b(key, element);
    }
}
