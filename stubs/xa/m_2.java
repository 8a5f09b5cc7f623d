package xa;

/**
 * Stand-in for kotlinx.serialization.json.JsonElement: the root of the JSON tree that the
 * app's codecs read and build. Parsing and printing live in {@link r_2}.
 */
public abstract class m_2 extends json.JsonElement {
    /** Stand-in for the element's companion, which hands out its serializer. */
    public static final y_2.Serializers Companion = new y_2.Serializers();

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        r_2.print(this, out);
        return out.toString();
    }
}
