package encoding;

import java.util.Collections;
import java.util.Map;

/** Stand-in for the encoders library's FieldDescriptor under a renamed name: a field name and its annotations. */
public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }
}
