package encoding;

import java.util.Map;

/** Stand-in for a data-encoder field descriptor: a name and its properties (such as a proto tag). */
public final class FieldSpec {
    public final String name;
    public final Map properties;

    public FieldSpec(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }
}
