package serial;

/** Stand-in for kotlinx.serialization.json.internal.JsonDecodingException under a readable name; ya.i_2 extends it. */
public class JsonSyntaxException extends ta.c_2 {
    public JsonSyntaxException(String message) {
        super(message);
    }
}
