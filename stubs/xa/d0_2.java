package xa;

/**
 * Stand-in for kotlinx.serialization.json.JsonPrimitive: a string, number, boolean or null
 * leaf. {@link #a()} is its content, the text without quotes.
 */
public abstract class d0_2 extends m_2 {
    /** The primitive's content. */
    public abstract String a();

    /** The primitive's content, under its readable name. */
    public String content() {
        return a();
    }

    /** True when the value was written as a quoted string. */
    public abstract boolean b();

    @Override
    public boolean equals(Object other) {
        return other instanceof d0_2 && ((d0_2) other).b() == b() && a().equals(((d0_2) other).a());
    }

    @Override
    public int hashCode() {
        return a().hashCode() * 31 + (b() ? 1 : 0);
    }

    /** The primitive's content, under the readable names the config readers use. */
    public String asString() {
        return a();
    }

    public String getAsString() {
        return a();
    }
}
