package functions;

/**
 * Stand-in for kotlin.jvm.functions.Function0 under the name Action0; hands on to it. It is every
 * renamed Function0 at once (functions.Function0 and so y9.a_2, NoArgFunction, Callback,
 * function.Action, fa.b_2), so a function made as one passes wherever another is asked for; an
 * implementer gives invoke() or the shortened name's b(), and each call reaches the one given.
 */
public interface Action0 extends functions.Function0, NoArgFunction, Callback, function.Action, fa.b_2 {
    @Override
    default Object invoke() {
        return b();
    }
}
