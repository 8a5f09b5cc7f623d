package functions;

/**
 * Stand-in for kotlin.jvm.functions.Function2 (a function of two values) under a renamed name;
 * hands on to it. It is also the shortened names' Function2 (y9.p_2, whose method is g()).
 */
public interface Function2 extends y9.p_2 {
    @Override
    Object invoke(Object p1, Object p2);

    @Override
    default Object g(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
