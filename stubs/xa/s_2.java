package xa;

/**
 * Stand-in for kotlinx.serialization.json.JsonLiteral: a non-null primitive whose content is
 * the text of its body, quoted when {@code isString} is set.
 */
public final class s_2 extends d0_2 {
    public final boolean isString;
    public final String content;

    public s_2(Object body, boolean isString) {
        this.isString = isString;
        this.content = body.toString();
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
