package json;

/** Stand-in for kotlinx.serialization.json.Json under a readable name; DEFAULT is Json.Default. */
public final class JsonCodec implements JsonFormat {
    public static final JsonCodec DEFAULT = new JsonCodec(new xa.r_2(new xa.i_2()));

    public final xa.r_2 json;

    public JsonCodec(xa.r_2 json) {
        this.json = json;
    }

    /** parseToJsonElement: malformed text throws serial.JsonSyntaxException. */
    public JsonValue parseTree(String text) {
        return json.b(text);
    }

    /** Json { configure }: a Json instance made with fresh options that configure sets. */
    public static LazyValue create(kotlin.jvm.functions.Function1 configure) {
        xa.i_2 options = new xa.i_2();
        configure.invoke(options);
        return new LazyValue(options);
    }

    /** parseToJsonElement under another name. */
    public JsonValue parse(String text) {
        return parseTree(text);
    }

    /** encodeToString(serializer, value). */
    public String encode(ta.a_2 serializer, Object value) {
        return json.a(serializer, value);
    }
}
