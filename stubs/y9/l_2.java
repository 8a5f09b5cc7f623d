package y9;

/**
 * Stand-in for kotlin.jvm.functions.Function1 under its shortened name, whose method is h().
 * Hands on to the Kotlin interface, so the runtime and Kotlin code can call it as invoke().
 */
public interface l_2 extends kotlin.jvm.functions.Function1, core.FunctionType, app.functions.Transform {
    Object h(Object p1);

    @Override
    default Object invoke(Object p1) {
        return h(p1);
    }
}
