package descriptors;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for kotlinx.serialization's class descriptor builder under a renamed name: its elements by name, in order. */
public final class SerializerRegistry {
    public final Map<String, json.LazySerializer> elements = new LinkedHashMap<>();

    /** element(name, descriptor): adds an element to the builder. */
    public static void register(SerializerRegistry builder, String name, json.LazySerializer descriptor) {
        builder.elements.put(name, descriptor);
    }
}
