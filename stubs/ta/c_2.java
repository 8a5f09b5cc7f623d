package ta;

/**
 * Stand-in for kotlinx.serialization.SerializationException.
 */
public class c_2 extends IllegalArgumentException {
    public c_2(String message) {
        super(message);
    }
}
