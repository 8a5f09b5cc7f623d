package json;

import java.util.List;

/**
 * Stand-in for kotlinx.serialization.json.JsonArray under a readable name; the same array as
 * xa.e_2, which the parser and builders make as this class. elements is its content.
 */
public class JsonArray extends xa.e_2 {
    public final List elements;

    public JsonArray(List<? extends xa.m_2> content) {
        super(content);
        this.elements = d;
    }
}
