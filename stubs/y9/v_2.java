package y9;

import o0.g0_2;

/**
 * Stand-in for kotlin.jvm.functions.Function7 under its shortened name, in the typed form of a
 * composable lambda of five values (the last two arguments are the composer and the changed flags).
 */
public interface v_2 extends kotlin.jvm.functions.Function7 {
    Object c(Object p1, Boolean p2, Object p3, Object p4, Object p5, g0_2 composer, Integer changed);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object composer, Object changed) {
        return c(p1, (Boolean) p2, p3, p4, p5, (g0_2) composer, (Integer) changed);
    }
}
