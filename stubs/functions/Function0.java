package functions;

/**
 * Stand-in for kotlin.jvm.functions.Function0 under a renamed package; hands on to it. It is also
 * the shortened names' Function0 (y9.a_2, whose method is b()), so a function made under one name
 * passes where the other is asked for.
 */
public interface Function0<R> extends y9.Function0 {
    @Override
    R invoke();
}
