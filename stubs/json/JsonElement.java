package json;

/** Stand-in for kotlinx.serialization.json.JsonElement under a second readable name; xa.m_2 extends it. */
public abstract class JsonElement extends JsonValue {
}
