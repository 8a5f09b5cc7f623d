package ta;

/**
 * Stand-in for kotlinx.serialization.SerializationException; serialization.JsonException is the
 * same exception under a readable name.
 */
public class c_2 extends serialization.JsonException {
    public c_2(String message) {
        super(message);
    }
}
