package serialization;

/** Stand-in for kotlinx.serialization.SerializationException under a renamed name; ta.c_2 extends it. */
public class JsonException extends IllegalArgumentException {
    public JsonException(String message) {
        super(message);
    }
}
