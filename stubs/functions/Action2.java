package functions;

/**
 * Stand-in for kotlin.jvm.functions.Function2 under the name Action2; hands on to it. It is every
 * renamed Function2 at once (functions.Function2, the suspend Function2 names and so y9.p_2), so a
 * function made as one passes wherever another is asked for; an implementer gives invoke or the
 * shortened name's g, and each call reaches the one given.
 */
public interface Action2 extends functions.Function2, functions.SuspendFunction2, app.function.SuspendFunction2,
        app.functions.SuspendFunction2, y9.SuspendFunction2 {
    @Override
    default Object invoke(Object p1, Object p2) {
        return g(p1, p2);
    }

    @Override
    default Object g(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
