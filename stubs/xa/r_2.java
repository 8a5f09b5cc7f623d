package xa;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Stand-in for kotlinx.serialization.json.Json, for the JSON tree: {@link #b} parses text into
 * elements and {@link #a} prints an element as compact JSON. Both hand on to the real
 * kotlinx-serialization codec and convert between its tree and this one.
 */
public class r_2 {
    public final i_2 configuration;

    public r_2(i_2 configuration) {
        this.configuration = configuration;
    }

    /** Parses JSON text; malformed text throws {@link ya.i_2}. */
    public m_2 b(String text) {
        try {
            return fromLibrary(Json.Default.parseToJsonElement(text));
        } catch (SerializationException e) {
            throw new ya.i_2(e.getMessage());
        }
    }

    /** Prints {@code value}, a JSON element, as compact JSON text. */
    public String a(ta.a_2 serializer, Object value) {
        return Json.Default.encodeToString(JsonElement.Companion.serializer(), toLibrary((m_2) value));
    }

    static void print(m_2 element, StringBuilder out) {
        out.append(toLibrary(element).toString());
    }

    /** The library element as this tree. */
    public static m_2 fromLibrary(JsonElement element) {
        if (element instanceof JsonObject) {
            Map<String, m_2> content = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
                content.put(entry.getKey(), fromLibrary(entry.getValue()));
            }
            return new json.JsonMap(content);
        }
        if (element instanceof JsonArray) {
            List<m_2> content = new ArrayList<>();
            for (JsonElement item : (JsonArray) element) {
                content.add(fromLibrary(item));
            }
            return new json.JsonArray(content);
        }
        if (element instanceof JsonNull) {
            return v_2.INSTANCE;
        }
        JsonPrimitive primitive = (JsonPrimitive) element;
        return new s_2(primitive.getContent(), primitive.isString());
    }

    /** buildJsonObject on this tree: runs block on a fresh object builder and gives the library's object. */
    public static JsonObject buildLibraryObject(kotlin.jvm.functions.Function1 block) {
        json.JsonObjectBuilder builder = new json.JsonObjectBuilder();
        block.invoke(builder);
        return (JsonObject) toLibrary(builder.build());
    }

    static JsonElement toLibrary(m_2 element) {
        if (element instanceof y_2) {
            Map<String, JsonElement> content = new LinkedHashMap<>();
            for (Map.Entry<String, m_2> entry : ((y_2) element).d.entrySet()) {
                content.put(entry.getKey(), toLibrary(entry.getValue()));
            }
            return new JsonObject(content);
        }
        if (element instanceof e_2) {
            List<JsonElement> content = new ArrayList<>();
            for (m_2 item : ((e_2) element).d) {
                content.add(toLibrary(item));
            }
            return new JsonArray(content);
        }
        if (element instanceof v_2) {
            return JsonNull.INSTANCE;
        }
        d0_2 primitive = (d0_2) element;
        return primitive.b() ? JsonElementKt.JsonPrimitive(primitive.a()) : JsonElementKt.JsonUnquotedLiteral(primitive.a());
    }
}
