package xa;

import java.util.ArrayList;

/**
 * Stand-in for kotlinx.serialization.json.JsonArrayBuilder: {@code a} holds the elements,
 * {@link #a(m_2)} adds one, {@link #b()} builds the array.
 */
public class f_2 {
    public final ArrayList<m_2> a = new ArrayList<>();

    public boolean a(m_2 element) {
        a.add(element);
        return true;
    }

    public e_2 b() {
        return new json.JsonArray(a);
    }
}
