package functions;

/**
 * Stand-in for kotlin.jvm.functions.Function1 under a renamed package; hands on to it. It is also
 * the shortened names' Function1 (y9.l_2, whose method is h()).
 */
public interface Function1 extends y9.l_2 {
    @Override
    Object invoke(Object p1);

    @Override
    default Object h(Object p1) {
        return invoke(p1);
    }
}
