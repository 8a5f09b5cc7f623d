package y9;

/**
 * Stand-in for kotlin.jvm.functions.Function0 under its shortened name, whose method is b().
 * Hands on to the Kotlin interface, so the runtime and Kotlin code can call it as invoke().
 */
public interface a_2 extends kotlin.jvm.functions.Function0, app.functions.Function0, app.function.Function0, core.FunctionType {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
