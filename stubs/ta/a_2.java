package ta;

/**
 * Stand-in for kotlinx.serialization.KSerializer. {@link #a} decodes a value from a decoder.
 */
public interface a_2 {
    /** The serializer of JSON tree elements, which xa.r_2 prints directly. */
    a_2 TREE = decoder -> {
        throw new c_2("JSON elements are read by xa.r_2, not through a decoder");
    };

    Object a(va.b_2 decoder);
}
