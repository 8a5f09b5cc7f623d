package ya;

/**
 * Stand-in for kotlinx.serialization.json.internal.JsonDecodingException: malformed JSON input.
 */
public class i_2 extends serial.JsonSyntaxException {
    public i_2(String message) {
        super(message);
    }
}
