package l2;

/** Stand-in for a semantics properties receiver under its shortened name: the properties set on it. */
public class x_2 {
    public final java.util.Map<String, Object> properties = new java.util.LinkedHashMap<>();
}
