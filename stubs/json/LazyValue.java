package json;

/**
 * Stand-in for a kotlinx.serialization.json.Json instance under a readable name: apply and decode
 * parse JSON text into an element, as xa.r_2.b does.
 */
public class LazyValue extends xa.r_2 {
    public LazyValue(xa.i_2 configuration) {
        super(configuration);
    }

    public xa.m_2 apply(String text) {
        return b(text);
    }

    public xa.m_2 decode(String text) {
        return b(text);
    }
}
