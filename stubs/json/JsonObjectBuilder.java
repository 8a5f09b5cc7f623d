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
}
