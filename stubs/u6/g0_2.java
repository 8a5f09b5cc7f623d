package u6;

/**
 * Stand-in for kotlinx.serialization.json.JsonElementBuildersKt under a renamed name: put a
 * boolean, number, string or built array into an object builder.
 */
public final class g0_2 {
    private g0_2() {
    }

    public static xa.m_2 D(xa.z_2 builder, String key, Boolean value) {
        return builder.b(key, value == null ? xa.v_2.INSTANCE : new xa.s_2(value, false));
    }

    public static xa.m_2 E(xa.z_2 builder, String key, Number value) {
        return builder.b(key, xa.n_2.a(value));
    }

    public static xa.m_2 F(xa.z_2 builder, String key, String value) {
        return builder.b(key, xa.n_2.b(value));
    }

    /** putJsonArray: runs block on a fresh array builder and puts the array under key. */
    public static xa.m_2 G(xa.z_2 builder, String key, kotlin.jvm.functions.Function1 block) {
        xa.f_2 array = new xa.f_2();
        block.invoke(array);
        return builder.b(key, array.b());
    }
}
