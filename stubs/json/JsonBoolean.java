package json;

/** Stand-in for kotlinx.serialization's JSON literal under a readable name: a value and whether it is quoted. */
public final class JsonBoolean extends xa.d0_2 {
    private final String content;
    private final boolean isString;

    public JsonBoolean(Object value, boolean isString) {
        this.content = String.valueOf(value);
        this.isString = isString;
    }

    @Override
    public String a() {
        return content;
    }

    @Override
    public boolean b() {
        return isString;
    }
}
