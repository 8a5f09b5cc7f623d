package json;

/** Stand-in for kotlinx.serialization.json.JsonElement under a third readable name; {@link JsonValue} extends it. */
public abstract class JsonNode {
}
