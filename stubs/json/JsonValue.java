package json;

/** Stand-in for kotlinx.serialization.json.JsonElement under a readable name; xa.m_2, the element class, extends it. */
public abstract class JsonValue extends JsonNode {
}
