package xa;

/**
 * Stand-in for kotlinx.serialization.json.JsonNull: the JSON null literal.
 */
public final class v_2 extends d0_2 {
    public static final v_2 INSTANCE = new v_2();

    private v_2() {
    }

    @Override
    public String a() {
        return "null";
    }

    @Override
    public boolean b() {
        return false;
    }
}
