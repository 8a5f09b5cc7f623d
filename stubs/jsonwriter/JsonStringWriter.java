package jsonwriter;

/** Stand-in for kotlinx.serialization's JSON string printer under a renamed name. */
public final class JsonStringWriter {
    private JsonStringWriter() {
    }

    /** Appends value as a quoted, escaped JSON string. */
    public static void printQuoted(StringBuilder out, String value) {
        out.append(kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value).toString());
    }
}
